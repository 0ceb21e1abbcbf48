/*
 * Binds the views of NewDetailActivity's layout into its fields by id and attaches click listeners
 * that call its handlers, using ButterKnife's helpers. The constructor does all lookups at once,
 * so the layout must already be set. unbind() clears every field and listener and may run only
 * once.
 */
package com.soldador.zhongxin.business.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.zhongxin.R;

public class NewDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can null the activity's fields; set to null there, which marks the binding as
     * cleared.
     */
    private NewDetailActivity target;

    /**
     * Clickable views kept so unbind can remove their listeners.
     */
    private View viewCollection;
    private View viewThumbUp;
    private View viewComment;
    private View viewSendComment;

    public NewDetailActivity_ViewBinding(NewDetailActivity target) {
        // Looks views up in the window's decor view, which holds the content only after the layout
        // has been set.
        this(target, target.getWindow().getDecorView());
    }

    public NewDetailActivity_ViewBinding(final NewDetailActivity target, View source) {
        this.target = target;

        // Required lookups throw an IllegalStateException naming the field when the id is missing
        // or the view has another type, so a layout change fails here at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_news_score, "field 'tvScore'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvTime'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_new_content, "field 'rvContent'", RecyclerView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_food_details_input_comment, "field 'etComment'", EditText.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_food_details_comment, "field 'llComment'", LinearLayout.class);
        target.llInputComment = Utils.findRequiredViewAsType(source, R.id.ll_food_details_input_comment, "field 'llInputComment'", LinearLayout.class);

        // The collection icon is both a bound field and a click target, so it is found once as a
        // View and then cast.
        viewCollection = Utils.findRequiredView(source, R.id.iv_food_details_collection_bottom, "field 'ivCollection' and method 'collection'");
        target.ivCollection = Utils.castView(viewCollection, R.id.iv_food_details_collection_bottom, "field 'ivCollection'", ImageView.class);
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before they reach the
        // handler.
        viewCollection.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collection();
            }
        });

        viewThumbUp = Utils.findRequiredView(source, R.id.iv_food_details_thumb_up, "field 'ivThumbUp' and method 'thumbUp'");
        target.ivThumbUp = Utils.castView(viewThumbUp, R.id.iv_food_details_thumb_up, "field 'ivThumbUp'", ImageView.class);
        viewThumbUp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.thumbUp();
            }
        });

        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_details_comment, "field 'rvComment'", RecyclerView.class);
        target.llNoComment = Utils.findRequiredViewAsType(source, R.id.ll_food_details_comment_empty, "field 'llNoComment'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);

        viewComment = Utils.findRequiredView(source, R.id.tv_food_details_comment, "method 'comment'");
        viewComment.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.comment();
            }
        });

        // One listener serves both handlers in this order: sendComment saves the text first, then
        // send closes the input row and hides the keyboard.
        viewSendComment = Utils.findRequiredView(source, R.id.tv_food_details_comment_send, "method 'sendComment' and method 'send'");
        viewSendComment.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendComment();
                target.send();
            }
        });

    }

    @Override
    public void unbind() {
        NewDetailActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.tvScore = null;
        target.tvTime = null;
        target.rvContent = null;
        target.etComment = null;
        target.llComment = null;
        target.llInputComment = null;
        target.ivCollection = null;
        target.ivThumbUp = null;
        target.rvComment = null;
        target.llNoComment = null;
        target.scrollView = null;

        // Listeners are removed so the views no longer reach the activity through the anonymous
        // classes, which capture target.
        viewCollection.setOnClickListener(null);
        viewCollection = null;
        viewThumbUp.setOnClickListener(null);
        viewThumbUp = null;
        viewComment.setOnClickListener(null);
        viewComment = null;
        viewSendComment.setOnClickListener(null);
        viewSendComment = null;

    }
}
