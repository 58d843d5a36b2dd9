package com.evlavik.luckpets.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a JSON file from assets (e.g. province.json for the region picker).
 */
public class GetJsonDataUtil {

    /**
     * The whole file as one string; what was read so far when the file can't be read to the end.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            LogPrint.e("GetJsonDataUtil", "read " + fileName + " failed : " + e.getMessage());
        }
        return stringBuilder.toString();
    }
}
