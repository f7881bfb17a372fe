/*
 * Confirms an order for a list of cart items and submits it. The items arrive as a serialized list
 * in "data_one"; they fill the list view and give the item count and a price total. A delivery
 * address must be chosen first. Tapping the empty-address area opens AddressActivity with request
 * code 1, and onActivityResult stores the returned AddressBean and shows it. The buy button then
 * turns each item into an OrderParams and sends them together with the joined cart ids. On
 * success, dataBack opens the order list, posts an event and closes this screen.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.adapter.OrderGoodsAdapter;
import com.melmebex.android.vegetablesmall.bean.AddressBean;
import com.melmebex.android.vegetablesmall.bean.OrderParams;
import com.melmebex.android.vegetablesmall.bean.ShopCarProductBean;
import com.melmebex.android.vegetablesmall.net.HttpCent;
import com.melmebex.android.vegetablesmall.utils.EventBusUtil;
import com.melmebex.android.vegetablesmall.utils.MyGsonUtils;
import com.melmebex.android.vegetablesmall.utils.SkipUtils;
import com.melmebex.android.vegetablesmall.utils.Tools;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    private OrderGoodsAdapter goodsAdapter;
    private List<ShopCarProductBean> beanList;
    /**
     * The chosen delivery address. It is null until AddressActivity returns one.
     */
    private AddressBean addressBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initView() {
        setTitle("确认订单");
        // The loading layout shows the no-address view until an address is chosen.
        // onActivityResult then switches it to its content.
        loading.setEmpty(R.layout.no_address_layout);
        loading.showEmpty();
    }

    @Override
    public void initData() {
        beanList= (List<ShopCarProductBean>) getIntent().getSerializableExtra("data_one");
        goodsAdapter =new OrderGoodsAdapter(getContext(),beanList);
        lvData.setAdapter(goodsAdapter);
        //计算总价格
        double sumPrice=0;
        // Adds up getPrice of each item. For example, items priced 3.5 and 2.25 give 5.75, which
        // is shown after ￥ using Tools.transDoubleTo2F.
        for (int i = 0; i < beanList.size(); i++) {
            double price = beanList.get(i).getPrice();
            sumPrice+=price;
        }
        tvGoodsCount.setText("共"+beanList.size()+"件商品");
        tvGoodsPrice.setText("￥"+ Tools.transDoubleTo2F(sumPrice));

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.loading, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading:
                //选择地址
                startActivityForResult(new Intent(getContext(), AddressActivity.class), 1);
                break;
            case R.id.tv_buy:
                //下单，需先选择收货地址
                if (addressBean==null){
                    showInfo("请先选择收货地址");
                    return;
                }
                List<OrderParams> list=new ArrayList<>();
                StringBuilder ids=new StringBuilder();
                // Builds one OrderParams per cart item. Each one carries the chosen address id and
                // the logged-in user's id, and the product specification goes in as JSON text.
                for (int i = 0; i < beanList.size(); i++) {
                    ShopCarProductBean productBean = beanList.get(i);
                    OrderParams orderParams = new OrderParams();
                    orderParams.setBuySum(productBean.getBuySum());
                    orderParams.setMerchantId(productBean.getId());
                    orderParams.setPrice(productBean.getPrice());
                    orderParams.setProductId(productBean.getProductId());
                    orderParams.setProductSpecification(MyGsonUtils.toJson(productBean.getProductSpecification()));
                    orderParams.setUserAddressId(addressBean.getId());
                    orderParams.setUserId(getUserInfo().getId());
                    list.add(orderParams);
                    // Joins the cart ids with commas and no trailing comma. For example, cart ids
                    // 5, 8 and 9 give "5,8,9".
                    if (i==beanList.size()-1){
                        ids.append(productBean.getCartId());
                    }else {
                        ids.append(productBean.getCartId()).append(",");
                    }
                }
                // Uses the first item's getId() for the whole order, so the list must hold at
                // least one item. Request type 1 sends the reply to dataBack.
                HttpCent.getInstance(getContext()).addUserOrder(list,beanList.get(0).getId(),ids.toString(),this,1);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int requestType) {
        super.dataBack(data, requestType);
        if (requestType==1){
            showInfo("下单成功");
            // Opens the order list and posts event code 1000 with true through EventBusUtil. It
            // then finishes, so this screen is removed once the order is placed.
            SkipUtils.getInstance(getContext()).startNewActivityWithData(MyOrderListActivity.class, "data_one");
            new EventBusUtil<Boolean>().post(1000,true);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to request code 1 changes the address. A cancelled pick leaves
        // any earlier choice in place.
        if (resultCode==RESULT_OK){
            if (requestCode==1){
                //返回地址，此时应该赋值地址
                addressBean= (AddressBean) data.getSerializableExtra("data_one");
                // The address string is split on "/" into name, phone and address. It must have at
                // least three parts, otherwise get throws.
                List<String> addressList = Arrays.asList(addressBean.getAddress().split("/"));
                tvName.setText("姓名:"+addressList.get(0));
                tvPhone.setText("电话:"+addressList.get(1));
                tvAddress.setText("地址:"+addressList.get(2));
                loading.showContent();
            }
        }
    }
}
