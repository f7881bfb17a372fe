/*
 * Shows a full-width pop-up for choosing one specification of a product and a count.
 * GoodsSpecAdapter reports the user's pick through selectSpec, and the minus and plus buttons
 * change the count. Sure passes the specification and count to PopupWindowListener. Call addData
 * with the product and set the listener before the user taps sure.
 */
package com.melmebex.android.vegetablesmall.pupupWindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.adapter.GoodsSpecAdapter;
import com.melmebex.android.vegetablesmall.bean.ProductInfo;
import com.melmebex.android.vegetablesmall.bean.SpecificationBean;
import com.melmebex.android.vegetablesmall.defindView.ShowAllGridView;
import com.melmebex.android.vegetablesmall.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom window for adding a product to the cart: pick one specification, set the count with
 * minus/plus, and confirm to hand both to the listener.
 */
public class AddShopCarPopupWindow extends PopupWindow implements GoodsSpecAdapter.AdapterListener {
    private TextView tvGoodsName;
    private TextView tvCount;
    private List<SpecificationBean> specList;
    private GoodsSpecAdapter specAdapter;
    /**
     * Null until the user taps a specification. addData does not clear it, so a pick stays while
     * the same window is reused.
     */
    private SpecificationBean selectSpec;
    /**
     * Starts at 1, and addData does not reset it.
     */
    private int goodsNum = 1;
    private PopupWindowListener popupWindowListener;

    public AddShopCarPopupWindow(Activity activity) {
        super(activity);
        // Inflated with no parent, so the root's layout parameters are dropped and the width and
        // height are set just below.
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_add_shop_car_layout, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Older platform versions need a background set before touches outside the window or the
        // back key dismiss it.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.white)));

        tvGoodsName = view.findViewById(R.id.tv_goods_name);
        tvCount = view.findViewById(R.id.tv_count);
        ShowAllGridView gvSpec = view.findViewById(R.id.gv_spec);
        // This same list instance is shared with the adapter; addData refills it and then notifies
        // the adapter.
        specList = new ArrayList<>();
        specAdapter = new GoodsSpecAdapter(activity, specList);
        specAdapter.setAdapterListener(this);
        gvSpec.setAdapter(specAdapter);
        tvCount.setText(String.valueOf(goodsNum));

        view.findViewById(R.id.tv_minus).setOnClickListener(v -> {
            // The count never goes below one.
            if (goodsNum > 1) {
                goodsNum--;
                tvCount.setText(String.valueOf(goodsNum));
            }
        });
        // No upper limit; each tap adds one.
        view.findViewById(R.id.tv_plus).setOnClickListener(v -> {
            goodsNum++;
            tvCount.setText(String.valueOf(goodsNum));
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // Stops the order from going out without a specification.
            if (selectSpec == null) {
                Tools.ShowInfo("请选择规格");
                return;
            }
            // Throws if setPopupWindowListener was not called first.
            popupWindowListener.addGoodsToShopCar(selectSpec, goodsNum);
            dismiss();
        });
    }

    /**
     * Shows the product's name and its specifications to choose from.
     */
    public void addData(ProductInfo productInfo) {
        tvGoodsName.setText(productInfo.getProductName());
        specList.clear();
        // A product with no specification list would throw here.
        specList.addAll(productInfo.getProduct().getSpecification());
        specAdapter.notifyDataSetChanged();
    }

    @Override
    public void selectSpec(SpecificationBean bean) {
        // The last specification tapped is the one used.
        selectSpec = bean;
    }

    public void setPopupWindowListener(PopupWindowListener popupWindowListener) {
        this.popupWindowListener = popupWindowListener;
    }

    public interface PopupWindowListener {
        void addGoodsToShopCar(SpecificationBean bean, int goodsNum);
    }
}
