// Part of the stand-in for the Baidu OCR SDK (see OCR.java): reads the text a picture file carries
// and turns it into the result shapes of the OCR stand-in. Plain Java, no Android classes.
//
// Text a picture carries: the PNG text chunks (tEXt, zTXt, iTXt; any keyword) or the JPEG comment
// segments (COM), read as UTF-8 (tEXt/zTXt/COM bytes that are not valid UTF-8 are read as
// ISO-8859-1), several chunks/segments joined by line breaks. Each non-blank line is one line of
// words; a line "label:value" (ASCII ':' or full-width '：', split at the first one) is also the
// field named label.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

final class PictureText {

    private static final byte[] PNG_SIGNATURE = {
            (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'
    };

    private final List<String> lines;
    private final Map<String, String> fields;

    private PictureText(List<String> lines, Map<String, String> fields) {
        this.lines = lines;
        this.fields = fields;
    }

    /** Reads the picture's text; a picture without any text gives no lines. */
    static PictureText read(File file) throws IOException {
        return parse(textOf(readAll(file)));
    }

    static PictureText parse(String text) {
        List<String> lines = new ArrayList<>();
        Map<String, String> fields = new LinkedHashMap<>();
        if (text != null) {
            for (String raw : text.split("\r\n|\r|\n")) {
                String line = raw.replace("\uFEFF", "").trim();
                if (line.isEmpty()) {
                    continue;
                }
                lines.add(line);
                int colon = firstColon(line);
                if (colon > 0) {
                    String label = line.substring(0, colon).trim();
                    if (!label.isEmpty()) {
                        fields.put(label, line.substring(colon + 1).trim());
                    }
                }
            }
        }
        return new PictureText(lines, fields);
    }

    boolean isEmpty() {
        return lines.isEmpty();
    }

    List<String> lines() {
        return lines;
    }

    Map<String, String> fields() {
        return fields;
    }

    /** {"words_result":[{"words":line},..],"words_result_num":n}, every line as written. */
    String wordsArrayJson() {
        JsonArray array = new JsonArray();
        for (String line : lines) {
            JsonObject word = new JsonObject();
            word.addProperty("words", line);
            array.add(word);
        }
        JsonObject root = new JsonObject();
        root.add("words_result", array);
        root.addProperty("words_result_num", array.size());
        return root.toString();
    }

    /** {"words_result":{"label":{"words":value},..},"words_result_num":n}, the label lines only. */
    String labelledJson() {
        JsonObject result = new JsonObject();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            JsonObject word = new JsonObject();
            word.addProperty("words", field.getValue());
            result.add(field.getKey(), word);
        }
        JsonObject root = new JsonObject();
        root.add("words_result", result);
        root.addProperty("words_result_num", fields.size());
        return root.toString();
    }

    /** Labels 卡号 (银行卡号), 银行 (开户行), 类型 (借记卡/储蓄卡 Debit, 信用卡/贷记卡 Credit, else Unknown). */
    BankCardResult bankCard() {
        BankCardResult result = new BankCardResult();
        result.setBankCardNumber(field("卡号", "银行卡号"));
        result.setBankName(field("银行", "开户行"));
        String type = field("类型");
        if (type == null) {
            result.setBankCardType(BankCardResult.BankCardType.Unknown);
        } else if (type.contains("借记") || type.contains("储蓄") || type.equalsIgnoreCase("Debit")) {
            result.setBankCardType(BankCardResult.BankCardType.Debit);
        } else if (type.contains("信用") || type.contains("贷记") || type.equalsIgnoreCase("Credit")) {
            result.setBankCardType(BankCardResult.BankCardType.Credit);
        } else {
            result.setBankCardType(BankCardResult.BankCardType.Unknown);
        }
        return result;
    }

    String bankCardJson() {
        return new Gson().toJson(bankCard());
    }

    /**
     * Front side: 姓名, 性别, 住址 (地址), 公民身份号码 (身份证号). Back side: 签发机关, 签发日期, 失效日期;
     * 有效期限 "start-end" fills whichever of the two dates has no label of its own. A side other
     * than front/back (or none) takes the fields of both sides.
     */
    IDCardResult idCard(String side) {
        IDCardResult result = new IDCardResult();
        result.setIdCardSide(side);
        boolean front = !IDCardParams.ID_CARD_SIDE_BACK.equals(side);
        boolean back = !IDCardParams.ID_CARD_SIDE_FRONT.equals(side);
        if (front) {
            result.setName(word(field("姓名")));
            result.setGender(word(field("性别")));
            result.setAddress(word(field("住址", "地址")));
            result.setIdNumber(word(field("公民身份号码", "身份证号", "身份证号码")));
        }
        if (back) {
            result.setIssueAuthority(word(field("签发机关")));
            String signDate = field("签发日期");
            String expiryDate = field("失效日期");
            String[] period = splitPeriod(field("有效期限", "有效期"));
            if (period != null) {
                if (signDate == null) {
                    signDate = period[0];
                }
                if (expiryDate == null) {
                    expiryDate = period[1];
                }
            }
            result.setSignDate(word(signDate));
            result.setExpiryDate(word(expiryDate));
        }
        return result;
    }

    private String field(String... labels) {
        for (String label : labels) {
            String value = fields.get(label);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return null;
    }

    private static Word word(String value) {
        return value == null ? null : new Word(value);
    }

    /**
     * "2010.01.01-2030.01.01" or "2010-01-01-2030-01-01" (split at the middle one of an odd number
     * of '-') or "2010.01.01至2030.01.01"; null when it cannot be split.
     */
    static String[] splitPeriod(String period) {
        if (period == null) {
            return null;
        }
        int at = period.indexOf('至');
        if (at < 0) {
            int count = 0;
            for (int i = 0; i < period.length(); i++) {
                if (period.charAt(i) == '-') {
                    count++;
                }
            }
            if (count % 2 == 0) {
                return null;
            }
            int wanted = (count + 1) / 2;
            for (int i = 0; i < period.length(); i++) {
                if (period.charAt(i) == '-' && --wanted == 0) {
                    at = i;
                    break;
                }
            }
        }
        String start = period.substring(0, at).trim();
        String end = period.substring(at + 1).trim();
        if (start.isEmpty() || end.isEmpty()) {
            return null;
        }
        return new String[]{start, end};
    }

    private static int firstColon(String line) {
        int ascii = line.indexOf(':');
        int wide = line.indexOf('：');
        if (ascii < 0) {
            return wide;
        }
        if (wide < 0) {
            return ascii;
        }
        return Math.min(ascii, wide);
    }

    private static byte[] readAll(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** The joined text chunks/comments of a PNG or JPEG file; null for any other file or no text. */
    static String textOf(byte[] data) {
        List<String> texts = new ArrayList<>();
        if (startsWith(data, PNG_SIGNATURE)) {
            readPngTexts(data, texts);
        } else if (data.length >= 2 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8) {
            readJpegComments(data, texts);
        }
        if (texts.isEmpty()) {
            return null;
        }
        return String.join("\n", texts);
    }

    private static void readPngTexts(byte[] data, List<String> texts) {
        int pos = PNG_SIGNATURE.length;
        while (pos + 8 <= data.length) {
            long length = u32(data, pos);
            String type = new String(data, pos + 4, 4, StandardCharsets.ISO_8859_1);
            int start = pos + 8;
            if (length > data.length - start) {
                break;
            }
            int end = start + (int) length;
            switch (type) {
                case "tEXt": {
                    int zero = indexOfZero(data, start, end);
                    if (zero >= 0) {
                        texts.add(decode(data, zero + 1, end));
                    }
                    break;
                }
                case "zTXt": {
                    int zero = indexOfZero(data, start, end);
                    if (zero >= 0 && zero + 2 <= end) {
                        byte[] text = inflate(data, zero + 2, end);
                        if (text != null) {
                            texts.add(decode(text, 0, text.length));
                        }
                    }
                    break;
                }
                case "iTXt": {
                    int zero = indexOfZero(data, start, end);
                    if (zero >= 0 && zero + 3 <= end) {
                        boolean compressed = data[zero + 1] != 0;
                        int language = indexOfZero(data, zero + 3, end);
                        int translated = language < 0 ? -1 : indexOfZero(data, language + 1, end);
                        if (translated >= 0) {
                            byte[] text = compressed
                                    ? inflate(data, translated + 1, end)
                                    : slice(data, translated + 1, end);
                            if (text != null) {
                                texts.add(new String(text, StandardCharsets.UTF_8));
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            if ("IEND".equals(type)) {
                break;
            }
            pos = end + 4;
        }
    }

    private static void readJpegComments(byte[] data, List<String> texts) {
        int pos = 2;
        while (pos + 1 < data.length) {
            if ((data[pos] & 0xff) != 0xff) {
                break;
            }
            int marker = data[pos + 1] & 0xff;
            if (marker == 0xff) {
                pos++;
                continue;
            }
            if (marker == 0xd8 || marker == 0x01 || (marker >= 0xd0 && marker <= 0xd7)) {
                pos += 2;
                continue;
            }
            if (marker == 0xd9 || marker == 0xda || pos + 4 > data.length) {
                break;
            }
            int length = ((data[pos + 2] & 0xff) << 8) | (data[pos + 3] & 0xff);
            if (length < 2 || pos + 2 + length > data.length) {
                break;
            }
            if (marker == 0xfe) {
                texts.add(decode(data, pos + 4, pos + 2 + length));
            }
            pos += 2 + length;
        }
    }

    /** UTF-8 when the bytes are valid UTF-8, else ISO-8859-1; trailing NULs dropped. */
    private static String decode(byte[] data, int start, int end) {
        while (end > start && data[end - 1] == 0) {
            end--;
        }
        try {
            return StandardCharsets.UTF_8.newDecoder()
                    .onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(data, start, end - start))
                    .toString();
        } catch (CharacterCodingException e) {
            return new String(data, start, end - start, StandardCharsets.ISO_8859_1);
        }
    }

    private static byte[] inflate(byte[] data, int start, int end) {
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(data, start, end - start);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (DataFormatException e) {
            return null;
        } finally {
            inflater.end();
        }
    }

    private static byte[] slice(byte[] data, int start, int end) {
        byte[] out = new byte[end - start];
        System.arraycopy(data, start, out, 0, out.length);
        return out;
    }

    private static int indexOfZero(byte[] data, int start, int end) {
        for (int i = start; i < end; i++) {
            if (data[i] == 0) {
                return i;
            }
        }
        return -1;
    }

    private static long u32(byte[] data, int pos) {
        return ((long) (data[pos] & 0xff) << 24) | ((data[pos + 1] & 0xff) << 16)
                | ((data[pos + 2] & 0xff) << 8) | (data[pos + 3] & 0xff);
    }

    private static boolean startsWith(byte[] data, byte[] prefix) {
        if (data.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}
