/*
 * Static text helpers for the reading screens: Chinese script conversion driven by a stored MMKV
 * code, timestamp and relative-time wording, count abbreviation with 千/万 units, and ticket-label
 * styling. Also covers full-width cleanup, HTML stripping, application-context resource lookup and
 * phone masking. Each span helper calls its matching formatter and then shrinks a fixed number of
 * trailing unit characters. If a formatter's suffix length changes, the span offsets must change
 * with it. No state is kept between calls beyond the MMKV value read on each conversion.
 */
package com.taltedex.pushbook.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.StringRes;

import com.tencent.mmkv.MMKV;
import com.taltedex.baselib.base.BaseApplication;
import com.zqc.opencc.android.lib.ChineseConverter;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BookStringUtils {
    private static final String TAG = "StringUtils";
    private static final int HOURS_PER_DAY = 24;//定义每天的小时数
    private static final int DAY_LIMIT = 2;//定义天数限制
    /**
     * Also serves as minutes per hour in formatRelativeTime.
     */
    private static final int SECONDS_PER_MINUTE = 60;//定义分钟秒钟数
    /**
     * MMKV key for the int conversion code read by convertChinese; a missing key reads as 0,
     * meaning no conversion.
     */
    public static final String CONVERT_TYPE_KEY = "shared_read_convert_type";

    public static String convertChinese(String str,Context context) {
        // Stays as the mode for any nonzero code the switch does not list, such as 5 or 11. Those
        // codes still convert, using S2TWP.
        com.zqc.opencc.android.lib.ConversionType mode = com.zqc.opencc.android.lib.ConversionType.S2TWP;
        int convertType = MMKV.defaultMMKV().decodeInt(CONVERT_TYPE_KEY, 0);

        // An empty string returns before any conversion; a null string throws NullPointerException
        // here.
        if (str.length() == 0) return "";

        switch (convertType) { //转换类型
            case 1:
                mode = com.zqc.opencc.android.lib.ConversionType.TW2SP;
                break;
            case 2:
                mode = com.zqc.opencc.android.lib.ConversionType.S2HK;
                break;
            case 3:
                mode = com.zqc.opencc.android.lib.ConversionType.S2T;
                break;
            case 4:
                mode = com.zqc.opencc.android.lib.ConversionType.S2TW;
                break;
            case 6:
                mode = com.zqc.opencc.android.lib.ConversionType.T2HK;
                break;
            case 7:
                mode = com.zqc.opencc.android.lib.ConversionType.T2S;
                break;
            case 8:
                mode = com.zqc.opencc.android.lib.ConversionType.T2TW;
                break;
            case 9:
                mode = com.zqc.opencc.android.lib.ConversionType.TW2S;
                break;
            case 10:
                mode = com.zqc.opencc.android.lib.ConversionType.HK2S;
                break;
        }
        // Code 0 returns the input unchanged, so the converter is only invoked for a chosen
        // script.
        if (convertType != 0) {//非默认直接转换
            str = ChineseConverter.convert(str, mode, context);
        }
        return str;
    }



    /**
     * Uses the default locale and time zone; an invalid pattern makes the SimpleDateFormat
     * constructor throw IllegalArgumentException.
     */
    public static String formatDate(long date, String pattern) {
        // 根据时间戳创建日期
        Date d = new Date(date);
        // 指定格式化格式
        SimpleDateFormat dformat = new SimpleDateFormat(pattern);
        // 获取String类型的时间
        String createdate = dformat.format(d);
        return createdate;
    }



    /**
     * Parses strDate with the given pattern and measures the absolute distance to now. A future
     * date therefore also reads as "…前". Longer gaps fall back to a yyyy-MM-dd date, whatever the
     * input pattern.
     */
    public static String formatRelativeTime(String strDate, String string) {
        DateFormat sdf = new SimpleDateFormat(string);
        Calendar calendar = Calendar.getInstance();
        //定义日期时间对象用于与当前日期进行比较

        try {
            Date date = sdf.parse(strDate);
            // The current time is taken before the calendar is reset to the parsed date, which is
            // then used only for its HOUR field.
            long curTimeStamp = calendar.getTimeInMillis();
            //获取定义好的Calendar实例对象的时间
            calendar.setTime(date);
            //使用获取好时间的Calendar实例对象
            long deltaTime = Math.abs((curTimeStamp - date.getTime()) / 1000L);
            //计算两个时间差的秒数
            long deltaTimeMinutes = deltaTime / SECONDS_PER_MINUTE;
            //计算分钟数
            long dletaTimeHours = deltaTimeMinutes / SECONDS_PER_MINUTE;
            //计算小时数
            long deltaTimeDays = dletaTimeHours / HOURS_PER_DAY;
            //计算天数
            if (calendar.get(Calendar.HOUR) == 0) {
                //12小时制的小时数为0时只按天显示
                if (deltaTimeDays == 0L) {
                    // Reached when the parsed time's 12-hour field is 0 (00:xx or 12:xx). Such
                    // dates skip the seconds, minutes and hours wording, and a gap under 24 hours
                    // gives 今天.
                    return "今天";
                }else if (deltaTimeDays < 2L){
                    // A gap of 24 to 47 hours.
                    return "昨天";
                }else {
                    return new SimpleDateFormat("yyyy-MM-dd").format(date);
                }
            }

            // Tiers are checked from smallest up. For example, 5400 s becomes 90 minutes, which
            // becomes 1 hour, and returns "1小时前".
            if (deltaTime < SECONDS_PER_MINUTE) {//小于1分钟
                return deltaTime + "秒前";
            } else if (deltaTimeMinutes < SECONDS_PER_MINUTE) {//小于1小时
                return deltaTimeMinutes + "分钟前";
            } else if (dletaTimeHours < HOURS_PER_DAY) {//小于1天
                return dletaTimeHours + "小时前";
            } else if (deltaTimeDays < DAY_LIMIT) {//小于2天
                // Reached for 24 to 47 hours, since deltaTimeDays is 1.
                return "昨天";
            }
            return new SimpleDateFormat("yyyy-MM-dd").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure yields an empty string rather than throwing.
            return "";
        }
    }


    /**
     * For 书币 or 催更票, everything from the unit on is replaced by a line break plus the unit, so
     * "100书币x" becomes "100\n书币". 推荐票 and 月票 are not split onto a new line.
     */
    public static SpannableString styleTicketText(String txt) {
        if (txt.contains("书币")) {
            txt = txt.substring(0, txt.indexOf("书币")) + "\n" + "书币";
        }else if (txt.contains("催更票")) {
            txt = txt.substring(0, txt.indexOf("催更票")) + "\n" + "催更票";
        }
        SpannableString formattedText = new SpannableString(txt);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.8f);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // Three-character units shrink the last three characters to 0.8 and bold the rest. For
        // example, "5推荐票" gives a bold "5". Texts containing a unit are at least that long, so the
        // offsets never go negative.
        if (txt.contains("推荐票") || txt.contains("催更票")) {
            formattedText.setSpan(relativeSizeSpan, txt.length() - 3, txt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            formattedText.setSpan(styleSpan, 0, txt.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (txt.contains("月票") || txt.contains("书币")) {
            formattedText.setSpan(relativeSizeSpan, txt.length() - 2, txt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            formattedText.setSpan(styleSpan, 0, txt.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return formattedText;
    }


    /**
     * Same spans as styleTicketText without the line break. The offsets count from the end, so the
     * unit must be the final characters for the shrink to land on it.
     */
    public static SpannableString styleTicketSpan(String txt) {
        SpannableString formattedText = new SpannableString(txt);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.8f);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        if (txt.contains("推荐票") || txt.contains("催更票")) {
            formattedText.setSpan(relativeSizeSpan, txt.length() - 3, txt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            formattedText.setSpan(styleSpan, 0, txt.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (txt.contains("月票") || txt.contains("书币")) {
            formattedText.setSpan(relativeSizeSpan,  txt.length() - 2, txt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            formattedText.setSpan(styleSpan, 0, txt.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return formattedText;
    }

    /**
     * 格式化大于等于10000的数字 —— 12003 -> "1.2万"
     */
    public static String formatWanCount(int num_wan) {
        // "#.#" keeps at most one decimal and drops a trailing zero. So 20000 gives "2万", and
        // 99999 gives 9.9999, which rounds to "10万".
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        String strValue = null;
        double result_wan;
        if (num_wan < 10000) {
            strValue = String.valueOf(num_wan);
        } else if (num_wan >= 10000) {
            result_wan = (double) num_wan / 10000.0;
            strValue = decimalFormat.format(result_wan) + "万";
        }
        return strValue;
    }

    /**
     * Divides by 100 and keeps up to two decimals: 1234 gives "12.34", and 500 gives "5".
     */
    public static String formatFraction(int num_wan) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        double result_wan;
        result_wan = (double) num_wan / 100.0;

        return decimalFormat.format(result_wan);
    }

    /**
     * Up to two decimals with no trailing zeros: 3.14159 gives "3.14", and 2.0 gives "2".
     */
    public static String formatDecimal(Double num) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return decimalFormat.format(num);
    }

    /**
     * Below 1000 the digits are returned as is, 1500 gives "1.5千" and 12000 gives "1.2万". 9999
     * rounds to "10千", because the 万 branch starts only at 10000.
     */
    public static String formatCompactNumber(int count) {
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        String strValue = null;
        double result_wan;

        if (count < 1000) {
            strValue = String.valueOf(count);
        } else if (count < 10000){
            result_wan = (double) count / 1000.0;
            strValue = decimalFormat.format(result_wan) + "千";
        }else{
            result_wan = (double) count / 10000.0;
            strValue = decimalFormat.format(result_wan) + "万";
        }

        return strValue;
    }

    //数字显示为 千/万 时缩小单位字号
    public static SpannableString spanCompactNumber(int count) {
        String formatNumber = formatCompactNumber(count);
        SpannableString spannableString = new SpannableString(formatNumber);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.7f);

        if (formatNumber.contains("千") || formatNumber.contains("万")) {
            // Shrinks only the final unit character to 0.7 of the text size.
            spannableString.setSpan(relativeSizeSpan, formatNumber.length() - 1, formatNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * Same thresholds and output as formatCompactNumber.
     */
    public static String formatShortNumber(int count) {
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        String strValue = null;
        double result_wan;

        if (count < 1000) {
            strValue = String.valueOf(count);
        } else if (count < 10000){
            result_wan = (double) count / 1000.0;
            strValue = decimalFormat.format(result_wan) + "千";
        }else{
            result_wan = (double) count / 10000.0;
            strValue = decimalFormat.format(result_wan) + "万";
        }

        return strValue;
    }


    public static SpannableString spanShortNumber(int count) {
        String formatNumber = formatShortNumber(count);
        SpannableString spannableString = new SpannableString(formatNumber);

        // Testing the count instead of the text is equivalent, since formatShortNumber adds a
        // one-character unit exactly when count is at least 1000.
        if (count >= 1000) {
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.7f);
            spannableString.setSpan(relativeSizeSpan, formatNumber.length() - 1, formatNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    public static SpannableString spanWordCount(int count) {
        String formatNumber = formatWordCount(count);
        SpannableString spannableString = new SpannableString(formatNumber);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.7f);

        // Only counts of 10000 and above carry "万字"; those last two characters are shrunk.
        if (count >= 10000) {
            spannableString.setSpan(relativeSizeSpan, formatNumber.length() - 2, formatNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * Below 10000 the plain digits carry no 字 suffix, so 9000 gives "9000", while 25000 gives
     * "2.5万字".
     */
    public static String formatWordCount(int num_wan) {
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        String strValue = null;
        double result_wan;
        if (num_wan < 10000) {
            strValue = String.valueOf(num_wan);
        } else if (num_wan >= 10000) {
            result_wan = (double) num_wan / 10000.0;
            strValue = decimalFormat.format(result_wan) + "万字";
        }
        return strValue;
    }

    /**
     * 全角转半角
     */
    public static String toHalfWidth(String str) {
        // 12288 is the ideographic space (U+3000) and becomes an ASCII space. Characters
        // 65281–65374 (U+FF01–FF5E) shift down by 65248 onto ASCII 33–126, so 'Ａ' (65313) becomes
        // 'A' (65).
        char[] c = str.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    /**
     * 去除文本中的所有HTML，JS及CSS标签
     */
    public static String stripHtml(String content) {

        // Script and style blocks are removed whole before generic tag stripping; otherwise their
        // inner code would survive as text. The lazy match stops each block at its nearest closing
        // tag.
        String regEx_html = "<script[^>]*?>[\\s\\S]*?<\\/script>";
        Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_html.matcher(content);
        content = m_script.replaceAll(""); // 过滤script标签


        regEx_html = "<style[^>]*?>[\\s\\S]*?<\\/style>";
        p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        m_script = p_html.matcher(content);
        content = m_script.replaceAll(""); // 过滤style标签


        // Removes any remaining tag, including closing tags and comments without '>' inside.
        regEx_html = "<[^>]+>";
        p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        m_script = p_html.matcher(content);


        content = m_script.replaceAll(""); // 过滤html标签
        // Entities such as &nbsp; are not decoded. Only the ends are trimmed.
        return content.trim();
    }

    /**
     * Uses the application context, so no Activity is needed; an unknown id makes Resources throw
     * NotFoundException.
     */
    public static String getResString(@StringRes int resId) {
        Context context = BaseApplication.Companion.getContext();
        return context.getResources().getString(resId);
    }

    /**
     * args fill the format specifiers of the string resource.
     */
    public static String getFormattedString(@StringRes int resId, Object... args) {
        Context context = BaseApplication.Companion.getContext();
        return context.getResources().getString(resId, args);
    }


    /**
     * Only spaces at index 0 or 1 become full-width spaces, so "  abc" gets a two-character
     * full-width indent. A single leading space becomes one full-width space; spaces elsewhere
     * stay.
     */
    public static String addIndent(String str) {
        char[] c = str.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 32 && (i==0 || i==1)) {
                c[i] = (char) 12288;
                continue;
            }
        }
        return new String(c);
    }

    /**
     * Uppercases only the first character, using the default locale. An empty string throws
     * StringIndexOutOfBoundsException.
     */
    public static String capitalize(String value) {
       return value.substring(0, 1).toUpperCase() + value.substring(1);
    }

    public static String removeWhitespace(String value) {
        if (!TextUtils.isEmpty(value)) {
            // \s* also matches empty runs, but replaceAll still removes every whitespace run: "a
            // b\tc" gives "abc".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(value.trim());
            String strNoBlank = m.replaceAll("");
            return strNoBlank;
        } else {
            return "";
        }
    }

    /**
     * Instance method, so it needs an object. Exactly 11 characters keep the first 3 and last 4:
     * "13812345678" gives "138****5678". Any other length gives "".
     */
    public String maskPhone(String src) {
        String tel = "";
        if (src.length() == 11) {
            //11位号码中间四位打码
            tel = src.substring(0, 3) + "****" + src.substring(7, 11);
        }

        return tel;
    }
}
