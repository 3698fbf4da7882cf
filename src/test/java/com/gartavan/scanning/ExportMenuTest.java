/*
 * Exercises the export menu on OCR result screens. Each save entry writes a file under
 * CacheManager.SD_SAVE_DIR and appends a FileBean record. Each share entry starts a chooser
 * wrapping an ACTION_SEND intent, and the file shares also save a record first. A bank-card scan
 * covers the text formats and shares, and a photo-text scan covers the picture PDF. The picture
 * placed with AppDriver.picture before launch carries the text that recognition yields, so the
 * expected record content follows from it.
 */
package com.gartavan.scanning;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.gartavan.scanning.common.app.CacheManager;
import com.gartavan.scanning.common.entity.FileBean;
import com.gartavan.scanning.logic.db.DaoUtilsStore;
import com.gartavan.scanning.moudle.ocr.BankScanActivity;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;


import static com.gartavan.scanning.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** the export menu OperateMenuDialog on result screens: saves, shares, records, cancel. */
public class ExportMenuTest extends AppCase {
    /**
     * Tests index this list by insertion position, so get(before) is the record that the latest
     * save added.
     */
    private static List<FileBean> records() {
        return DaoUtilsStore.getInstance().getFileDaoUtils().queryAll();
    }

    private static String read(FileBean record) throws Exception {
        return new String(Files.readAllBytes(new File(record.getFilePath()).toPath()), StandardCharsets.UTF_8);
    }

    /** The intent inside the chooser the screen started last. */
    private static Intent shared(Activity screen) {
        // Pops the latest started intent; a NullPointerException here means the screen started
        // nothing.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static void sharedFile(Activity screen, String menu, int type, String ending, String mime) throws Exception {
        // With three records already saved, before is 3 and the new record is read at index 3.
        int before = records().size();
        tap("导出");
        tap(menu);
        FileBean record = records().get(before);
        assertEquals(type, record.getType());
        assertTrue(record.getFileName().endsWith(ending));
        Intent send = shared(screen);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(mime, send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The stream URI must go through the app's FileProvider authority, and its path ends in
        // the saved file's name.
        assertEquals(screen.getPackageName() + ".fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith(record.getFileName()));
        assertTrue(new File(record.getFilePath()).length() > 0);
    }

    @Test
    public void bankCardExportSavesSharesAndCancels() throws Exception {
        picture("card.png", "卡号:6222 0000 1111 2222\n银行:示例银行\n类型:借记卡");
        Activity main = launchToMain();
        tapItem("证件拍摄");
        Activity certificates = next(main);
        tapItem("银行卡");
        Activity camera = next(certificates);
        tap("拍照");
        // Delivers the camera screen's result to certificates, which reacts by starting the
        // bank-card result screen.
        returnResult(certificates, camera);
        Activity bank = next(certificates);
        assertTrue(bank instanceof BankScanActivity);
        // The expected text differs from the picture's lines: the screen rewrites each label and
        // the card type, and ends every line with a newline.
        String text = "银行卡号:6222 0000 1111 2222\n开户行:示例银行\n类型:Debit\n";

        // This screen's menu offers no picture-PDF entry, and cancelling closes the menu without
        // saving anything.
        tap("导出");
        assertFalse(screenText().contains("保存PDF(图片)"));
        tap("取消");
        assertFalse(screenText().contains("保存txt"));
        assertTrue(records().isEmpty());

        String[] menus = {"保存txt", "保存doc", "保存PDF(文本)"};
        // The menu order matches the record types, so menus[i] yields a record of type i+1, and
        // the menu closes after each save.
        for (int i = 0; i < menus.length; i++) {
            tap("导出");
            tap(menus[i]);
            assertFalse(screenText().contains("分享doc"));
            FileBean record = records().get(i);
            assertEquals(i + 1, record.getType());
            assertEquals(text, record.getFileContent());
            assertEquals(new File(CacheManager.SD_SAVE_DIR), new File(record.getFilePath()).getParentFile());
        }
        // The txt file holds the raw text, the doc wraps each line in a p element, and the PDF
        // starts with the %PDF header.
        assertEquals(text, read(records().get(0)));
        assertTrue(read(records().get(1)).contains("<p>开户行:示例银行</p>"));
        assertTrue(records().get(2).getFileName().endsWith(".pdf"));
        assertTrue(read(records().get(2)).startsWith("%PDF"));

        tap("导出");
        // Sharing plain text sends EXTRA_TEXT and saves nothing, so the count stays at 3.
        tap("分享文本");
        Intent send = shared(bank);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(3, records().size());

        sharedFile(bank, "分享txt", 1, ".txt", "text/plain");
        sharedFile(bank, "分享doc", 2, ".doc", "application/msword");
        sharedFile(bank, "分享PDF", 3, ".pdf", "application/pdf");
    }

    @Test
    public void photoTextExportsPdfOfThePicture() throws Exception {
        picture("page.png", "第一行\n第二行");
        Activity main = launchToMain();
        tapItem("拍照识字");
        Activity camera = next(main);
        tap("拍照");
        returnResult(main, camera);
        Activity result = next(main);
        // Extra idle gives recognition of the photographed page time to post its result to the
        // screen.
        idle(500);
        tap("导出");
        tap("保存PDF(图片)");
        FileBean record = records().get(0);
        // The picture PDF is type 4, and its stored content joins the picture's lines with no
        // separator: "第一行\n第二行" becomes "第一行第二行".
        assertEquals(4, record.getType());
        assertEquals("第一行第二行", record.getFileContent());
        assertTrue(read(record).startsWith("%PDF"));
        assertNotNull(result);
    }
}
