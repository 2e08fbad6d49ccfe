/*
 * Stand-in for citypicker's CityPickerView (com.lljjcoder.style.citypickerview), written for this
 * project's calls: init(context), setConfig, setOnCityItemClickListener, showCityPicker.
 * showCityPicker opens a bottom dialog with three linked wheels (province, city, district; android
 * NumberPickers) and cancel / confirm buttons; confirm reports the chosen beans, cancel (button,
 * back or outside tap) reports onCancel. The next opening starts from the last confirmed choice.
 * The area list is the small built-in table in CityData, not the full national list.
 */
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.List;

public class CityPickerView {
    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private List<ProvinceBean> provinces;
    private int provinceIndex;
    private int cityIndex;
    private int districtIndex;

    /** Binds the picker to the activity its dialog is shown over. */
    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
        provinces = null;
        provinceIndex = cityIndex = districtIndex = 0;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (context == null) {
            throw new IllegalStateException("CityPickerView.init(context) must be called first");
        }
        if (provinces == null) provinces = CityData.provinces(config.isShowGAT());

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final NumberPicker provincePicker = newPicker();
        final NumberPicker cityPicker = newPicker();
        final NumberPicker districtPicker = newPicker();
        setValues(provincePicker, names(provinces), provinceIndex);
        setValues(cityPicker, names(currentProvince(provincePicker).getCityList()), cityIndex);
        setValues(districtPicker, names(currentCity(provincePicker, cityPicker).getCityList()), districtIndex);

        provincePicker.setOnValueChangedListener((picker, oldValue, newValue) -> {
            setValues(cityPicker, names(currentProvince(provincePicker).getCityList()), 0);
            setValues(districtPicker, names(currentCity(provincePicker, cityPicker).getCityList()), 0);
        });
        cityPicker.setOnValueChangedListener((picker, oldValue, newValue) ->
                setValues(districtPicker, names(currentCity(provincePicker, cityPicker).getCityList()), 0));

        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setBackgroundColor(Color.TRANSPARENT);
        cancel.setOnClickListener(v -> dialog.cancel());

        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setBackgroundColor(Color.TRANSPARENT);
        confirm.setTextColor(parseColor(config.getConfirmTextColorStr()));
        confirm.setOnClickListener(v -> {
            provinceIndex = provincePicker.getValue();
            cityIndex = cityPicker.getValue();
            districtIndex = districtPicker.getValue();
            ProvinceBean province = provinces.get(provinceIndex);
            CityBean city = province.getCityList().get(cityIndex);
            DistrictBean district = city.getCityList().get(districtIndex);
            dialog.dismiss();
            if (listener != null) listener.onSelected(province, city, district);
        });
        dialog.setOnCancelListener(d -> {
            if (listener != null) listener.onCancel();
        });

        TextView title = new TextView(context);
        title.setText("选择地区");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        for (NumberPicker picker : new NumberPicker[]{provincePicker, cityPicker, districtPicker}) {
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(bar);
        content.addView(wheels);
        dialog.setContentView(content);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private ProvinceBean currentProvince(NumberPicker provincePicker) {
        return provinces.get(provincePicker.getValue());
    }

    private CityBean currentCity(NumberPicker provincePicker, NumberPicker cityPicker) {
        return currentProvince(provincePicker).getCityList().get(cityPicker.getValue());
    }

    /**
     * The config's visible-item count is never applied, so each NumberPicker shows its own fixed
     * three rows, whereas the library's wheels show getVisibleItems() rows.
     */
    private NumberPicker newPicker() {
        NumberPicker picker = new NumberPicker(context);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    /** Replaces a wheel's entries; the old entries are cleared first so the range can shrink. */
    private static void setValues(NumberPicker picker, String[] values, int selected) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(Math.max(0, Math.min(selected, values.length - 1)));
    }

    private static String[] names(List<?> items) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = items.get(i).toString();
        return names;
    }

    private static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.BLUE;
        }
    }
}
