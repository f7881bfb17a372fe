/*
 * Builds list rows for the base adapter's dataList of NewsBean, each showing a title, and a tap
 * opens NewsDetailsActivity with that bean through SkipUtils. Rows are recycled through a holder
 * kept as the view's tag, so inflation and lookup happen only for new rows. The receiving screen
 * uses the bean's id to load the full article.
 */
package com.melmebex.android.vegetablesmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.activity.NewsDetailsActivity;
import com.melmebex.android.vegetablesmall.bean.NewsBean;
import com.melmebex.android.vegetablesmall.utils.SkipUtils;

import java.util.List;

/**
 * List row for a news item showing its title. Tapping it opens the article screen with the bean.
 */
public class NewsAdapter extends MyBaseAdapter<NewsBean> {

    public NewsAdapter(Context context, List<NewsBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int i, View itemView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Without a view to reuse, a row is inflated and its holder is created and stored as the
        // tag.
        if (itemView==null) {
            itemView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_news_layout, null);
            viewHolder = new ViewHolder(itemView);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }
        // The bean is captured by the click listener below, so each row opens the news item at its
        // current position.
        NewsBean bean = dataList.get(i);
        viewHolder.tvNewsTitle.setText(bean.getTitle());
        // The listener is set again on every call, which keeps a recycled row from opening the
        // item it showed before.
        itemView.setOnClickListener(v -> SkipUtils.getInstance(getContext()).startNewActivityWithData(NewsDetailsActivity.class,bean));
        return itemView;
    }

    class ViewHolder {
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
