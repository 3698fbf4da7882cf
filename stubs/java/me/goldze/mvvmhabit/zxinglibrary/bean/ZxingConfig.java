// Stand-in for the zxinglibrary's ZxingConfig (scanner settings passed as the "zxingConfig" extra
// to CaptureActivity). The capture stand-in reads decodeBarCode: false decodes QR codes only, true
// also other barcode formats. The sound and colour settings belong to the live camera screen, which
// the stand-in does not have; they are kept as given.
package me.goldze.mvvmhabit.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean playBeep = true;
    private boolean decodeBarCode = true;
    private int reactColor;
    private int frameLineColor;
    private int scanLineColor;
    private boolean fullScreenScan = true;

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public boolean isDecodeBarCode() {
        return decodeBarCode;
    }

    public void setDecodeBarCode(boolean decodeBarCode) {
        this.decodeBarCode = decodeBarCode;
    }

    public void setReactColor(int reactColor) {
        this.reactColor = reactColor;
    }

    public void setFrameLineColor(int frameLineColor) {
        this.frameLineColor = frameLineColor;
    }

    public void setScanLineColor(int scanLineColor) {
        this.scanLineColor = scanLineColor;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
