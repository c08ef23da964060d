/*
 * Reads a whole text file from the app's assets as UTF-8 and returns its content as one string.
 */
package com.pelvanor.emailguru.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetAssetJson {

    /**
     * 将assets文件夹内的json文件读成字符串
     **/
    public static String getAssetJsonData(Context context, String fileName) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();
        //通过管理器打开文件并读取
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName), "utf-8"))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine drops line terminators, so lines are joined with nothing between them.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On an IOException, such as a missing file, the text read so far, possibly empty, is
            // returned instead of an error.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
