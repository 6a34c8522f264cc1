/*
 * Renders one promo card with its title, description, cover image and a row of tag-like labels
 * built from its type list, and reports taps on the card with the promo's url. initUI must bind
 * the views before updateContent fills them. updateContent stores the PromoDataInfo so that
 * addTypeButton and the click handler both work from the same item. The label row is rebuilt from
 * scratch on every update, so a reused holder shows no labels left over from an earlier promo.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.model.PromoDataInfo;
import com.lanretix.android.UtaPass.data.model.PromoTypeInfo;

public class PromoViewHolder extends BaseImageViewHolder {

    @BindView(R.id.promo_list_image)
    ImageView image;
    @BindView(R.id.promo_list_title)
    TextView title;
    @BindView(R.id.promo_list_subtitle)
    TextView subTitle;
    @BindView(R.id.promo_list_type_layout)
    LinearLayout typesLayout;

    /**
     * The last item passed to updateContent; the click handler reads its url.
     */
    private PromoDataInfo promoDataInfo;
    private Callback callback;

    public interface Callback {
        void onClickPromo(String url);
    }

    public PromoViewHolder(View itemView, Callback callback) {
        super(itemView);
        this.callback = callback;
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void updateContent(Object content, int listType, Object... payloads) {
        // Non-promo content is ignored, so the previous item and views stay as they were.
        if (!(content instanceof PromoDataInfo)) {
            return;
        }
        promoDataInfo = (PromoDataInfo) content;

        title.setText(promoDataInfo.title);
        subTitle.setText(promoDataInfo.description);
        startImageWithCrossFade(image, promoDataInfo.coverUrl, R.drawable.bg_default_category_image);
        addTypeButton();
    }

    private void addTypeButton() {
        // Clearing first is needed because holders are reused; without it, labels would pile up
        // across updates.
        typesLayout.removeAllViews();
        // An empty type list hides the row as GONE, so it takes no space in the card.
        if (promoDataInfo.typeList.size() == 0) {
            typesLayout.setVisibility(View.GONE);
            return;
        }
        typesLayout.setVisibility(View.VISIBLE);
        Context context = itemView.getContext();
        for (PromoTypeInfo typeDataInfo : promoDataInfo.typeList) {
            TextView typeView = new TextView(context);
            // The spaces around the title pad the label text on both sides.
            typeView.setText(" " + typeDataInfo.title + " ");
            typeView.setTextSize(10);
            int padding = LayoutUtil.convertDpToPixel(itemView.getContext(), 10);
            typeView.setPadding(padding, 0, padding, 0);
            typeView.setGravity(Gravity.CENTER);
            typeView.setMaxLines(1);
            typeView.setEllipsize(TextUtils.TruncateAt.END);
            typeView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            typeView.setBackgroundResource(R.drawable.bg_promo_type_button);

            // Layout params are read only after addView, because a new TextView gets
            // LinearLayout.LayoutParams from its parent when it is added; before that,
            // getLayoutParams returns null.
            typesLayout.addView(typeView);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) typeView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Each label is as wide as its content, 18dp tall, with a 4dp gap to its right.
            layoutParams.height = LayoutUtil.convertDpToPixel(context, 18);
            layoutParams.rightMargin = LayoutUtil.convertDpToPixel(context, 4);
        }
    }

    @OnClick(R.id.promo_list_layout)
    public void onClickPromo() {
        // Taps are ignored when there is no callback. This relies on updateContent having stored
        // promoDataInfo before the first tap.
        if (callback == null) {
            return;
        }
        callback.onClickPromo(promoDataInfo.url);
    }
}
