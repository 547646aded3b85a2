/*
 * Shows a full-screen panel for sharing an invite. It draws a QR code of the register URL with the
 * app icon on top, saves that image to external storage on long press, and shares or copies the
 * URL from buttons. It reads MCUtils.shareBean, which InviteActivity fills; without a register URL
 * no code is drawn and each share button only shows a toast. Tapping rlGroup closes the screen,
 * and finish adds a closing animation.
 */
package com.privotix.wjz.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.privotix.wjz.R;
import com.privotix.wjz.base.BaseActivity;
import com.privotix.wjz.third.ThirdUtils;
import com.privotix.wjz.tools.MCLog;
import com.privotix.wjz.tools.MCUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

/**
 * 邀请好友对话框
 */

public class InviteFriendActivity extends BaseActivity {
    private String TAG = "InviteFriendActivity";
    ImageView btnPengyouquan;
    ImageView btnWx;
    ImageView btnQq;
    ImageView btnKongjian;
    ImageView btnCopy;
    ImageView imgQRcode;
    LinearLayout layoutBg;
    RelativeLayout rlGroup;
    /**
     * Pixel size of the QR bitmap, set in createQRcodeImage.
     */
    private int w;
    private int h;
    private Bitmap qrBitmap;// 二维码图片
    /**
     * Ends with a slash because file names are appended to it directly.
     */
    private String pathImage = Environment.getExternalStorageDirectory().getPath() + "/ScreenShot/";// 保存截图路径

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);// 设置全屏
        setContentView(R.layout.dialog_invite);
        ButterKnife.bind(this);
        // The QR code and long-press saving exist only when share info with a register URL is set.
        // Otherwise the image stays empty.
        if (MCUtils.shareBean != null && !TextUtils.isEmpty(MCUtils.shareBean.getRegister_url())) {
            // 生成二维码
            createQRcodeImage(MCUtils.shareBean.getRegister_url());
            imgQRcode.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    startCapture();// 保存图片
                    // Returning false leaves the long press unconsumed, so the click listener on
                    // this view also runs when the finger lifts.
                    return false;
                }
            });
        }
        rlGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Click handler for the five share buttons and the QR image, wired by
     * InviteFriendActivity_ViewBinding. Both checks run before the switch, so a register URL and
     * an icon are needed for every action, copying included; the QR image id matches no case.
     */
    public void onViewClicked(View view) {
        if (MCUtils.shareBean == null || TextUtils.isEmpty(MCUtils.shareBean.getRegister_url())) {
            MCUtils.TS("数据为空，分享失败");
            return;
        } else if (TextUtils.isEmpty(MCUtils.shareBean.getIcon())) {
            MCUtils.TS("图片icon未配置，分享失败");
            return;
        }
        // The last argument is what differs between buttons: WXShare gets false for
        // btn_pengyouquan and true for btn_wx, and QQShare gets true for btn_qq and false for
        // btn_kongjian.
        switch (view.getId()) {
            case R.id.btn_pengyouquan:
                ThirdUtils.WXShare(this, MCUtils.shareBean.getTitle(), MCUtils.shareBean.getContent(),
                        MCUtils.shareBean.getRegister_url(), MCUtils.shareBean.getIcon(), false);
                break;
            case R.id.btn_wx:
                ThirdUtils.WXShare(this, MCUtils.shareBean.getTitle(), MCUtils.shareBean.getContent(),
                        MCUtils.shareBean.getRegister_url(), MCUtils.shareBean.getIcon(), true);
                break;
            case R.id.btn_qq:
                ThirdUtils.QQShare(this, MCUtils.shareBean.getTitle(), MCUtils.shareBean.getContent(),
                        MCUtils.shareBean.getRegister_url(), MCUtils.shareBean.getIcon(), true);
                break;
            case R.id.btn_kongjian:
                ThirdUtils.QQShare(this, MCUtils.shareBean.getTitle(), MCUtils.shareBean.getContent(),
                        MCUtils.shareBean.getRegister_url(), MCUtils.shareBean.getIcon(), false);
                break;
            case R.id.btn_copy:
                // Copies only the register URL, not the title or content.
                MCUtils.copy(MCUtils.shareBean.getRegister_url());
                MCUtils.TS("复制成功");
                break;
        }
    }

    /**
     * 生成二维码图片
     */
    public void createQRcodeImage(String url) {
        // 140 pt converted to pixels for this screen, so w equals h; e.g. if it returns 420, the
        // pixel array below holds 420*420 = 176400 ints.
        w = AdaptScreenUtils.pt2Px(140);// 生成的二维码的宽
        h = AdaptScreenUtils.pt2Px(140);// 生成的二维码的高
        try {
            // An empty URL leaves the image unset, and qrBitmap stays null, so a later save only
            // logs.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            // The URL is encoded as UTF-8 so non-ASCII characters keep their meaning.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // The highest error correction, so the code still reads with the icon over its middle.
            hints.put(EncodeHintType.ERROR_CORRECTION, "H");
            BitMatrix bitMatrix = new QRCodeWriter().encode(url,
                    BarcodeFormat.QR_CODE, w, h, hints);
            // Row-major buffer at index y*w + x, e.g. x=5, y=2 with w=420 lands at 845. Set
            // modules become black and the rest white.
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * w + x] = Color.BLACK;
                    } else {
                        pixels[y * w + x] = Color.WHITE;
                    }

                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h,
                    Bitmap.Config.ARGB_8888);
            // The stride w matches the row-major layout of pixels.
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            // qrBitmap holds the version with the icon merged by MCUtils.addLogo; this is what is
            // shown and what startCapture saves.
            qrBitmap = MCUtils.addLogo(bitmap, BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon, null));
            imgQRcode.setImageBitmap(qrBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
            // If encoding fails, the image stays empty and qrBitmap keeps its previous value.
            MCLog.e("生成二维码报错", e.toString());
        }
    }

    /**
     * 保存截图为文件
     */
    private void startCapture() {
        // 检查路径是否存在
        File directory = new File(pathImage);
        // If the folder cannot be made, opening the file below throws FileNotFoundException, which
        // is caught and logged.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        if (qrBitmap != null) {// 检查是否有效图片
            try {
                // The name is fixed, so each save replaces the image saved before.
                File file = new File(pathImage + "Screenshot.png");
                if (!file.exists()) {
                    file.createNewFile();
                }

                FileOutputStream fos = new FileOutputStream(file);
                // PNG is lossless, so the quality value 100 does not change the output.
                qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();

                // 保存图片后发送广播通知更新数据库
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(file);
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);
                MCUtils.TS("成功保存至相册");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                MCLog.e(TAG, "fun#startCapture FileNotFoundException:" + e);
            } catch (IOException e) {
                e.printStackTrace();
                MCLog.e(TAG, "fun#startCapture IOException:" + e);
            }
        } else {
            MCLog.e(TAG, "fun#startCapture bitmap为null截图保存失败");
        }
    }

    /**
     * Each exit goes through here, the rlGroup tap included, so the closing animation applies to
     * all of them; 0 means no enter animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_close);
    }
}
