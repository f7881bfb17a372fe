/*
 * Base for the list adapters. It keeps a context and a public dataList that subclasses read in
 * getView, and it answers count, item and id from that list. It also supplies empty
 * OnClickListener and TextWatcher methods for subclasses to override. Only the two-argument
 * constructor sets activity; the other constructors leave it and dataList null.
 */
package com.melmebex.android.vegetablesmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.BaseAdapter;

import com.melmebex.android.vegetablesmall.utils.Tools;

import java.util.List;

public abstract class MyBaseAdapter<T> extends BaseAdapter implements View.OnClickListener, TextWatcher {
	private Context context;
	public List<T> dataList;
    private Activity activity;

    public MyBaseAdapter() {
    }

    public MyBaseAdapter(Context context) {
		this.context = context;
	}

	/**
	 * The context must be an Activity, because it is cast below; any other Context makes this
	 * constructor throw ClassCastException.
	 */
	public MyBaseAdapter(Context context, List<T> dataList) {
		this.context = context;
		this.dataList = dataList;
        activity= (Activity) context;
    }

	@Override
	public int getCount() {
        // A null list shows as an empty adapter instead of throwing.
        if (dataList==null){
            return 0;
        }
		return dataList.size();
	}

	@Override
	public T getItem(int position) {
        // A null list gives a null item, while an out-of-range position still throws from
        // List.get.
        if (dataList==null){
            return null;
        }
        return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the position, so it moves with the item when the list changes.
		return position;
	}

    @Override
    public void onClick(View v) {

    }

    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    public void showInfo(String info) {
        Tools.ShowInfo(info);
    }

}
