/*
 * Scans one barcode with the camera, hands its text to the rest of the app over EventBus, then
 * closes. onCreate reads is_add_device from the starting intent, and that flag travels with the
 * result in a ResultInfo. The scanner preview follows the activity lifecycle through resume and
 * pause. The title bar's left icon toggles the torch, and torchOn keeps the icon and the torch in
 * step.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.admin.xiaohei.dinsafer.moudle.ResultInfo;
import com.example.admin.xiaohei.dinsafer.ui.LocalTextView;
import com.google.zxing.ResultPoint;
import com.grape.camera.R;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ScannerActivity extends Activity implements BarcodeCallback {
    private Unbinder unbinder;
    @BindView(R.id.zxing_scanner) DecoratedBarcodeView zxingScanner;
    @BindView(R.id.common_bar_back) ImageView commonBarBack;
    @BindView(R.id.common_bar_title) LocalTextView commonBarTitle;
    @BindView(R.id.common_bar_left) ImageView commonBarLeft;
    @BindView(R.id.common_title_bar) RelativeLayout commonTitleBar;

    /**
     * Set from the is_add_device extra, false when the extra is absent, and posted with each
     * result.
     */
    private boolean fromAddDevice = false;
    boolean torchOn = false;
    private String scanResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scanner_layout);
        unbinder = ButterKnife.bind(this);
        commonBarTitle.setLocalText(getResources().getString(R.string.device_management_add_scanQR));
        // decodeSingle delivers only the first decoded barcode to barcodeResult.
        zxingScanner.decodeSingle(this);
        // Clears the status prompt the scanner view would otherwise show.
        zxingScanner.setStatusText("");
        fromAddDevice = getIntent().getBooleanExtra("is_add_device", false);
        commonBarLeft.setImageResource(R.drawable.icon_scan_qrcode_flashlight_off);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Switching the torch off here means the light does not stay on after the screen closes.
        zxingScanner.setTorchOff();
        unbinder.unbind();
    }

    @OnClick(R.id.common_bar_back)
    public void toBack(){
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        zxingScanner.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        zxingScanner.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {

    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        // finish only schedules the close, so the result below is still posted; a null text closes
        // without posting anything.
        finish();
        if(result.getText() != null){
            scanResult = result.getText();
            EventBus.getDefault().post(new ResultInfo(fromAddDevice, scanResult));
        }
    }

    @OnClick(R.id.common_bar_left)
    public void toClickFlashlight(){
        // The icon and the torch are switched together, and torchOn records the new state for the
        // next tap.
        if( !torchOn){
            commonBarLeft.setImageResource(R.drawable.icon_scan_qrcode_flashlight_on);
            zxingScanner.setTorchOn();
            torchOn = true;
        }else{
            commonBarLeft.setImageResource(R.drawable.icon_scan_qrcode_flashlight_off);
            zxingScanner.setTorchOff();
            torchOn = false;
        }
    }
}
