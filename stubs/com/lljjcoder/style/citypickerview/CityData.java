/*
 * Part of the stand-in for citypicker (com.lljjcoder), written for this project. The real library
 * ships the full national list of provinces, cities and districts as an asset; this stand-in has a
 * small built-in table: the municipalities and a selection of provinces with their capital (and
 * some other) cities and a few districts each, with their GB/T 2260 codes. Hong Kong, Macau and
 * Taiwan are listed last; their codes follow the 81/82/71 prefixes but are placeholders.
 * Format: "code name|code city:code district,code district;code city:...".
 */
package com.lljjcoder.style.citypickerview;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

final class CityData {
    private static final String[] MAINLAND = {
            "110000 北京市|110100 北京市:110101 东城区,110102 西城区,110105 朝阳区,110106 丰台区,110108 海淀区",
            "120000 天津市|120100 天津市:120101 和平区,120102 河东区,120103 河西区,120104 南开区",
            "310000 上海市|310100 上海市:310101 黄浦区,310104 徐汇区,310105 长宁区,310106 静安区,310115 浦东新区",
            "500000 重庆市|500100 重庆市:500103 渝中区,500105 江北区,500106 沙坪坝区,500107 九龙坡区",
            "130000 河北省|130100 石家庄市:130102 长安区,130104 桥西区,130105 新华区",
            "320000 江苏省|320100 南京市:320102 玄武区,320104 秦淮区,320105 建邺区,320106 鼓楼区"
                    + ";320500 苏州市:320505 虎丘区,320506 吴中区,320507 相城区,320508 姑苏区",
            "330000 浙江省|330100 杭州市:330102 上城区,330105 拱墅区,330106 西湖区,330108 滨江区"
                    + ";330200 宁波市:330203 海曙区,330205 江北区,330212 鄞州区",
            "350000 福建省|350100 福州市:350102 鼓楼区,350103 台江区,350104 仓山区"
                    + ";350200 厦门市:350203 思明区,350206 湖里区",
            "370000 山东省|370100 济南市:370102 历下区,370103 市中区,370104 槐荫区"
                    + ";370200 青岛市:370202 市南区,370203 市北区,370211 黄岛区,370212 崂山区",
            "410000 河南省|410100 郑州市:410102 中原区,410103 二七区,410105 金水区",
            "420000 湖北省|420100 武汉市:420102 江岸区,420103 江汉区,420104 硚口区,420105 汉阳区,420106 武昌区",
            "430000 湖南省|430100 长沙市:430102 芙蓉区,430103 天心区,430104 岳麓区,430105 开福区",
            "440000 广东省|440100 广州市:440103 荔湾区,440104 越秀区,440105 海珠区,440106 天河区,440111 白云区"
                    + ";440300 深圳市:440303 罗湖区,440304 福田区,440305 南山区,440306 宝安区,440307 龙岗区",
            "510000 四川省|510100 成都市:510104 锦江区,510105 青羊区,510106 金牛区,510107 武侯区,510108 成华区",
            "610000 陕西省|610100 西安市:610102 新城区,610103 碑林区,610104 莲湖区,610113 雁塔区",
    };

    private static final String[] GAT = {
            "810000 香港特别行政区|810100 香港特别行政区:810101 中西区,810102 湾仔区,810103 东区,810104 南区",
            "820000 澳门特别行政区|820100 澳门特别行政区:820101 花地玛堂区,820102 花王堂区,820103 望德堂区,820104 大堂区",
            "710000 台湾省|710100 台北市:710101 中正区,710102 大同区,710103 中山区,710104 松山区",
    };

    private CityData() {
    }

    static List<ProvinceBean> provinces(boolean withGAT) {
        List<ProvinceBean> result = new ArrayList<>();
        for (String line : MAINLAND) result.add(parseProvince(line));
        if (withGAT) {
            for (String line : GAT) result.add(parseProvince(line));
        }
        return result;
    }

    private static ProvinceBean parseProvince(String line) {
        String[] head = line.split("\\|", 2);
        String[] provinceCode = head[0].split(" ", 2);
        ProvinceBean province = new ProvinceBean(provinceCode[0], provinceCode[1]);
        for (String cityPart : head[1].split(";")) {
            String[] cityAndDistricts = cityPart.split(":", 2);
            String[] cityCode = cityAndDistricts[0].split(" ", 2);
            CityBean city = new CityBean(cityCode[0], cityCode[1]);
            for (String district : cityAndDistricts[1].split(",")) {
                String[] districtCode = district.split(" ", 2);
                city.getCityList().add(new DistrictBean(districtCode[0], districtCode[1]));
            }
            province.getCityList().add(city);
        }
        return province;
    }
}
