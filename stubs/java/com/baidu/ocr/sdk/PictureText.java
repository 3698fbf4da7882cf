// Part of the stand-in for the Baidu OCR SDK (see OCR.java): reads the text a picture file carries
// and turns it into the result shapes of the OCR stand-in. Plain Java, no Android classes.
//
// Text a picture carries: the PNG text chunks (tEXt, uncompressed iTXt; any keyword) or the JPEG
// comment segments (COM), read as UTF-8, several chunks/segments joined by line breaks. Each
// non-blank line is one line of words; a line "label:value" (ASCII ':' or full-width '：', split at
// the first one) is also the field named label.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
        return parse(textOf(Files.readAllBytes(file.toPath())));
    }

    private static PictureText parse(String text) {
        List<String> lines = new ArrayList<>();
        Map<String, String> fields = new LinkedHashMap<>();
        if (text != null) {
            for (String raw : text.split("\r\n|\r|\n")) {
                String line = raw.trim();
                if (line.isEmpty()) {
                    continue;
                }
                lines.add(line);
                int colon = firstColon(line);
                if (colon > 0) {
                    fields.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
            }
        }
        return new PictureText(lines, fields);
    }

    boolean isEmpty() {
        return lines.isEmpty();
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

    /** Gson JSON of the labels 卡号, 银行, 类型 (借记卡 Debit, 信用卡 Credit, else Unknown). */
    String bankCardJson() {
        BankCardResult result = new BankCardResult();
        result.setBankCardNumber(fields.get("卡号"));
        result.setBankName(fields.get("银行"));
        String type = fields.get("类型");
        if ("借记卡".equals(type)) {
            result.setBankCardType(BankCardResult.BankCardType.Debit);
        } else if ("信用卡".equals(type)) {
            result.setBankCardType(BankCardResult.BankCardType.Credit);
        }
        return new Gson().toJson(result);
    }

    /** Front side: 姓名, 性别, 住址, 公民身份号码. Back side: 签发机关, 有效期限 "start-end". */
    IDCardResult idCard(String side) {
        IDCardResult result = new IDCardResult();
        if (IDCardParams.ID_CARD_SIDE_FRONT.equals(side)) {
            result.setName(word("姓名"));
            result.setGender(word("性别"));
            result.setAddress(word("住址"));
            result.setIdNumber(word("公民身份号码"));
        } else {
            result.setIssueAuthority(word("签发机关"));
            String period = fields.get("有效期限");
            int dash = period == null ? -1 : period.indexOf('-');
            if (dash >= 0) {
                result.setSignDate(new Word(period.substring(0, dash)));
                result.setExpiryDate(new Word(period.substring(dash + 1)));
            }
        }
        return result;
    }

    /** The field with this label as a Word; null when the picture lacks it. */
    private Word word(String label) {
        String value = fields.get(label);
        return value == null || value.isEmpty() ? null : new Word(value);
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

    /** The joined text chunks/comments of a PNG or JPEG file; null for any other file or no text. */
    private static String textOf(byte[] data) {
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
            int zero = indexOfZero(data, start, end);
            if (zero >= 0 && "tEXt".equals(type)) {
                texts.add(new String(data, zero + 1, end - zero - 1, StandardCharsets.UTF_8));
            } else if (zero >= 0 && "iTXt".equals(type) && zero + 3 <= end && data[zero + 1] == 0) {
                int language = indexOfZero(data, zero + 3, end);
                int translated = language < 0 ? -1 : indexOfZero(data, language + 1, end);
                if (translated >= 0) {
                    texts.add(new String(data, translated + 1, end - translated - 1, StandardCharsets.UTF_8));
                }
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
                texts.add(new String(data, pos + 4, length - 2, StandardCharsets.UTF_8));
            }
            pos += 2 + length;
        }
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
