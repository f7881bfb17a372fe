/*
 * Shows details of a merchant passed in by the caller. initView sets up the banner's image loader
 * and starts it with no images. initData reads the MerChantInfo extra under the key data_one, puts
 * the merchant logo into the banner, and fills the six text views from the same merchant object.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.bean.MerChantInfo;
import com.melmebex.android.vegetablesmall.utils.BannerImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class CompanyAboutUsActivity extends BaseActivity {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_company_contact)
    TextView tvCompanyContact;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_company_wx)
    TextView tvCompanyWx;
    @BindView(R.id.tv_company_site)
    TextView tvCompanySite;
    private MerChantInfo merChantInfo;

    @Override
    public void initView() {
        setTitle("关于我们");
        banner.setImageLoader(new BannerImageLoader());
        banner.start();
    }

    @Override
    public void initData() {
        // The caller must supply a MerChantInfo under data_one. Without it, the cast yields null
        // and the next getMerchant call throws.
        merChantInfo = (MerChantInfo) getIntent().getSerializableExtra("data_one");
        List<String> list = new ArrayList<>();
        // The list holds a single item, so the banner shows only the logo.
        list.add(merChantInfo.getMerchant().getLogoUrl());
        banner.update(list);
        tvCompanyName.setText(merChantInfo.getMerchant().getMerchantName());
        tvCompanyAddress.setText(merChantInfo.getMerchant().getAddress());
       tvCompanyContact.setText(merChantInfo.getMerchant().getContact());
        tvContactPhone.setText(merChantInfo.getMerchant().getTelephone());
        tvCompanyWx.setText(merChantInfo.getMerchant().getWechat());
        tvCompanySite.setText(merChantInfo.getMerchant().getOfficialWebsite());
    }

    @Override
    public void initListener() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_company_about_us;
    }
}
