package com.FennoTro.FennoTro.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;

/**
 * The like and share row under a comment, update or donation. Its children come from the layout
 * that names this class as its root, so they are bound once inflation has finished. The like
 * button's tag holds the drawable it shows: R.drawable.ic_liked means the row is liked, and a tap
 * then asks to unlike.
 */
public class ShareLikeCard extends ConstraintLayout {
    @BindView(R.id.likeButton)
    public ImageView likeButton;
    @BindView(R.id.likeText)
    public TextView likeText;
    @BindView(R.id.shareButton)
    public ImageView shareButton;
    @BindView(R.id.shareComponent)
    public View shareComponent;
    @BindView(R.id.shareText)
    public TextView shareText;

    private ItemClickEventListener itemClickEventListener;

    public ShareLikeCard(Context context) {
        super(context);
    }

    public ShareLikeCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShareLikeCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShareLikeCard(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init(getContext());
    }

    protected void init(Context context) {
        ButterKnife.bind(this);
        likeButton.setOnClickListener(view -> {
            if (itemClickEventListener == null) return;
            if (Integer.valueOf(R.drawable.ic_liked).equals(likeButton.getTag())) {
                itemClickEventListener.onUnLikeClicked();
            } else {
                itemClickEventListener.onLikeClicked();
            }
        });
        shareComponent.setOnClickListener(view -> {
            if (itemClickEventListener != null) {
                itemClickEventListener.onShareClicked();
            }
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        likeButton.setEnabled(enabled);
        likeText.setEnabled(enabled);
        shareButton.setEnabled(enabled);
        shareText.setEnabled(enabled);
        shareComponent.setEnabled(enabled);
    }

    public void setItemClickEventListener(ItemClickEventListener itemClickEventListener) {
        this.itemClickEventListener = itemClickEventListener;
    }

    public void setLikeText(String text) {
        likeText.setText(text);
    }

    public void setShareText(String text) {
        shareText.setText(text);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public interface ItemClickEventListener {
        void onLikeClicked();

        void onUnLikeClicked();

        void onShareClicked();
    }
}
