/*
 * Reads the three known keys out of a payment result map once, in the constructor, and exposes
 * them read-only; other keys in the map are not kept.
 */
package com.taltedex.pushbook.base;

import java.util.Map;

/**
 * The result map of an Alipay payV2 call, read into its three fields: resultStatus ("9000" means
 * paid), result and memo. A null map or missing keys leave the fields null.
 */
public class PayResultStatus {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResultStatus(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // A paid result prints as resultStatus={9000};memo={...};result={...}, and a missing field
        // prints as the word null.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
