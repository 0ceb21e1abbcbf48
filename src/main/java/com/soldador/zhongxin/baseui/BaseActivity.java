/*
 * Builds each screen as a vertical column, with a TitleBar on top and the subclass layout filling
 * the height below it. Subclasses supply only a layout id and may override needCheckPermission.
 * ButterKnife binds their annotated fields at the end of onCreate, so the fields can be used right
 * after super.onCreate. The Unbinder kept here is released in onDestroy.
 */
package com.soldador.zhongxin.baseui;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Puts a title bar above the subclass layout and binds its views.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private TitleBar toolbar;
    private View content;
    private Unbinder unbinder;

    protected abstract int getContentViewLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new TitleBar(this);
        root.addView(toolbar);
        // Inflated against root without attaching. The next line attaches it with height 0 and
        // weight 1, so it takes whatever space the title bar leaves.
        content = getLayoutInflater().inflate(getContentViewLayoutId(), root, false);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // Binding must follow setContentView, because ButterKnife looks the views up through the
        // activity's window.
        unbinder = ButterKnife.bind(this);
        // The request code is 1 for the camera and storage permissions together.
        if (needCheckPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    protected boolean needCheckPermission() {
        return false;
    }

    public TitleBar getToolbar() {
        return toolbar;
    }

    public TextView getTitleView() {
        return toolbar.getTitleView();
    }

    /**
     * 0 shows the content.
     */
    public void setPageStatus(int status) {
        // Any status other than 0 makes the content INVISIBLE, which keeps its space, so the
        // layout does not shift.
        content.setVisibility(status == 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
