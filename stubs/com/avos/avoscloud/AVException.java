package com.avos.avoscloud;

/**
 * Stand-in for the LeanCloud (AVOSCloud) SDK, which no package registry serves: the error a
 * cloud request reports. This stand-in never reports one.
 */
public class AVException extends Exception {
}
