/*
 * Lists the user's saved addresses and hands the one tapped back to the caller. initData requests
 * the list with code 1, and dataBack refills the shared list and refreshes the adapter. The right
 * title text opens AddAddressActivity for a result, and a RESULT_OK return triggers a new fetch.
 * dataBack uses beanList and the adapter, which initListener creates after initData has sent the
 * request.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.adapter.AddressAdapter;
import com.melmebex.android.vegetablesmall.bean.AddressBean;
import com.melmebex.android.vegetablesmall.net.HttpCent;
import com.melmebex.android.vegetablesmall.utils.MyGsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseActivity implements AddressAdapter.AdapterListener {

    @BindView(R.id.lv_data)
    ListView lvData;
    private AddressAdapter addressAdapter;
    /**
     * This is the same list instance given to the adapter. dataBack refills it in place, so
     * notifyDataSetChanged shows the new rows without handing the adapter a new list.
     */
    private List<AddressBean> beanList;

    @Override
    public void initView() {
        setTitle("我的地址");
        showTextRight("新增");

    }

    @Override
    public void initData() {
        HttpCent.getInstance(getContext()).getUserAddressList(this, 1);
    }

    @Override
    public void initListener() {
        beanList = new ArrayList<>();
        addressAdapter = new AddressAdapter(getContext(), beanList);
        lvData.setAdapter(addressAdapter);
        addressAdapter.setAdapterListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_right) {
            Intent intent = new Intent(getContext(), AddAddressActivity.class);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void dataBack(Object data, int code) {
        super.dataBack(data, code);
        if (code == 1) {
            // The TypeToken carries the generic List<AddressBean> type, so Gson can build the list
            // elements from the raw response.
            List<AddressBean> list = MyGsonUtils.getBeanListData(data, new TypeToken<List<AddressBean>>() {
            });
            // Clearing before addAll means a refetch after adding an address replaces the rows
            // instead of appending duplicates.
            beanList.clear();
            beanList.addAll(list);
            addressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the AddAddressActivity launch. A cancelled add returns without
        // RESULT_OK and skips the reload.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                HttpCent.getInstance(getContext()).getUserAddressList(this, 1);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_address;
    }

    @Override
    public void selectAddress(AddressBean bean) {
        Intent intent = new Intent();
        intent.putExtra("data_one", bean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
