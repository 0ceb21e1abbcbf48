/*
 * Collects a phone number and two identity-card photos before marking the user's material as
 * submitted. Each photo slot opens a single-image picker with its own request code: 1024 for the
 * first slot and 2048 for the second. The returned picture is shown in its slot, and that slot's
 * flag is set. ok checks, in order, that the phone is filled in and valid and that both flags are
 * set. It then writes true under sendCar in MMKV and closes the screen; the photos themselves are
 * only displayed.
 */
package com.soldador.zhongxin.business.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vincent.filepicker.Util;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.filter.entity.ImageFile;
import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseActivity;
import com.soldador.zhongxin.business.util.CameraUtil;
import com.soldador.zhongxin.business.util.MMKVUtil;
import com.soldador.zhongxin.business.util.ToastUtils;
import com.soldador.zhongxin.business.util.Utils;

import java.util.ArrayList;

public class SendActivity extends BaseActivity {

    @BindView(R.id.iv_card1)
    ImageView ivCard1;
    @BindView(R.id.iv_card2)
    ImageView ivCard2;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Set only once a picked picture has been decoded and shown in its slot; ok requires both
     * flags.
     */
    private boolean isUpload1 = false;
    private boolean isUpload2 = false;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_send;
    }

    private int type = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbar().getTitleView().setText("资料审核");
    }

    @OnClick(R.id.iv_card1)
    public void card1() {
        addImage(1024);
    }

    @OnClick(R.id.iv_card2)
    public void card2() {
        addImage(2048);
    }

    @OnClick(R.id.tv_ok)
    public void ok() {
        // The number is trimmed first, so a field holding only spaces counts as empty.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.getInstance().showLongMessage("请输入手机号");
            return;
        }
        if (!Utils.checkPhone(phone)) {
            ToastUtils.getInstance().showLongMessage("请输入正确的手机号");
            return;
        }
        // The front is checked before the back, so with neither picture added only the front-side
        // message appears.
        if (!isUpload1) {
            ToastUtils.getInstance().showLongMessage("请上传身份证正面");
            return;
        }
        if (!isUpload2) {
            ToastUtils.getInstance().showLongMessage("请上传身份证反面");
            return;
        }
        MMKVUtil.getInstance().encode("sendCar", true);
        ToastUtils.getInstance().showLongMessage("资料上传成功，系统会尽快审核!");
        finish();
    }

    public static final String IS_NEED_CAMERA = "IsNeedCamera";
    public static final String IS_NEED_FOLDER_LIST = "isNeedFolderList";

    public void addImage(int requestCode) {
        Intent intent = new Intent(this, ImagePickActivity.class);
        intent.putExtra(IS_NEED_CAMERA, true);
        intent.putExtra("MaxNumber", 1);
        intent.putExtra(IS_NEED_FOLDER_LIST, true);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every successful result is handled, whatever its request code.
        if (resultCode == RESULT_OK) {
            ArrayList<ImageFile> list = data.getParcelableArrayListExtra("ResultPickImage");
            if (list.size() == 0) {
                return;
            }
            // The picked path is turned into a content URI and decoded. If decoding gives no
            // bitmap, neither the slot nor its flag changes.
            Bitmap bmp = CameraUtil.getBitmapFormUri(this, Util.getImageContentUri(this, list.get(0).getPath()));
            if (bmp == null) {
                return;
            }
            if (requestCode == 1024) {
                ivCard1.setImageBitmap(bmp);
                isUpload1 = true;
            } else {
                ivCard2.setImageBitmap(bmp);
                isUpload2 = true;
            }
        }
    }
}
