/*
 * Splits the raw result on ';' and keeps each part of the form key={value}. It copies only
 * resultStatus and result into fields, and other keys are dropped.
 */
package com.elsanix.reforming.alipay;

/**
 * Parses an Alipay result string "resultStatus={9000};result={...};memo={...}".
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        for (String part : rawResult.split(";")) {
            int start = part.indexOf("={");
            // Skips any part without "={" or a closing brace. Example: "resultStatus={9000}" has
            // "={" at index 12, so key = resultStatus and value = 9000.
            if (start < 0 || !part.endsWith("}")) {
                continue;
            }
            String key = part.substring(0, start);
            String value = part.substring(start + 2, part.length() - 1);
            if (key.equals("resultStatus")) {
                resultStatus = value;
            } else if (key.equals("result")) {
                result = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
