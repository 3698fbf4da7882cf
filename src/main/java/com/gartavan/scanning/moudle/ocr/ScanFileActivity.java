/*
 * Shows the scan-file screen by inflating its layout at creation; it holds no state and handles no
 * input.
 */
package com.gartavan.scanning.moudle.ocr;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gartavan.scanning.R;

public class ScanFileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_file);
    }
}
