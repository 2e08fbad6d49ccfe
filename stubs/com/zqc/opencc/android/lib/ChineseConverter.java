/*
 * Stand-in for OpenCC for Android's ChineseConverter (com.zqc.opencc.android.lib), written for this
 * project's calls: ChineseConverter.convert(text, type, context). OpenCC ships full dictionaries;
 * this stand-in converts with a small built-in table: about 700 common simplified/traditional
 * character pairs, a few phrases for characters whose traditional form depends on the word
 * (战斗 → 戰鬥, 干净 → 乾淨, 头发 → 頭髮 ...), the common Taiwan and Hong Kong character variants,
 * and a list of Taiwan phrases for the *P types. Characters not in the table are left unchanged.
 */
package com.zqc.opencc.android.lib;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ChineseConverter {

    /** Simplified + traditional pairs; the first pair for a simplified character is its S→T form. */
    private static final String CHAR_PAIRS =
            "这這 个個 们們 来來 时時 说說 国國 为為 会會 对對 发發 经經 过過 动動 学學 现現 还還 进進 没沒 样樣 " +
            "长長 开開 问問 见見 体體 实實 点點 当當 关關 东東 听聽 头頭 话話 战戰 门門 车車 马馬 鸟鳥 鱼魚 龙龍 " +
            "书書 电電 脑腦 网網 页頁 读讀 写寫 语語 词詞 让讓 认認 识識 记記 许許 论論 设設 计計 请請 谁誰 谢謝 " +
            "该該 诉訴 试試 课課 调調 谈談 变變 爱愛 无無 与與 业業 丝絲 两兩 严嚴 丧喪 丰豐 临臨 丽麗 举舉 么麼 " +
            "义義 乌烏 乐樂 乔喬 习習 乡鄉 买買 乱亂 争爭 亏虧 亚亞 产產 亲親 亿億 仅僅 从從 仓倉 仪儀 价價 众眾 " +
            "优優 伞傘 伟偉 传傳 伤傷 伦倫 伪偽 佣傭 侠俠 侣侶 侦偵 侧側 侨僑 俭儉 债債 倾傾 偿償 储儲 儿兒 兑兌 " +
            "党黨 兰蘭 兴興 养養 兽獸 内內 冈岡 册冊 军軍 农農 冯馮 冲衝 决決 况況 冻凍 净淨 凉涼 减減 凑湊 凤鳳 " +
            "凭憑 击擊 刘劉 则則 刚剛 创創 删刪 别別 剂劑 剑劍 剧劇 劝勸 办辦 务務 励勵 劲勁 劳勞 势勢 勋勳 区區 " +
            "医醫 华華 协協 单單 卖賣 卢盧 卫衛 却卻 厂廠 厅廳 历歷 压壓 厌厭 厕廁 厢廂 厦廈 县縣 参參 双雙 叙敘 " +
            "叶葉 号號 叹嘆 后後 吓嚇 吕呂 吗嗎 启啟 吴吳 员員 呜嗚 咏詠 响響 哑啞 唤喚 啸嘯 团團 园園 围圍 图圖 " +
            "圆圓 圣聖 场場 坏壞 块塊 坚堅 坛壇 坝壩 坟墳 坠墜 垄壟 垒壘 垦墾 执執 扩擴 扫掃 扬揚 扰擾 抚撫 抛拋 " +
            "抢搶 护護 报報 担擔 拟擬 拢攏 拥擁 拦攔 拧擰 拨撥 择擇 挂掛 挚摯 挡擋 挣掙 挤擠 挥揮 捞撈 损損 换換 " +
            "据據 掷擲 掺摻 揽攬 搀攙 摄攝 摆擺 摇搖 摊攤 撑撐 敌敵 数數 斋齋 断斷 旧舊 旷曠 显顯 晋晉 晓曉 晕暈 " +
            "暂暫 术術 机機 杀殺 杂雜 权權 条條 杨楊 极極 构構 枪槍 标標 树樹 桥橋 梦夢 检檢 楼樓 欢歡 欧歐 岁歲 " +
            "归歸 毕畢 气氣 汇匯 汉漢 汤湯 沟溝 泪淚 泽澤 洁潔 洒灑 浅淺 测測 济濟 浓濃 涌湧 涛濤 润潤 涨漲 渐漸 " +
            "渔漁 温溫 湾灣 湿濕 满滿 滚滾 滞滯 灭滅 灯燈 灵靈 灾災 炉爐 炼煉 烂爛 烟煙 热熱 焕煥 爷爺 牵牽 犹猶 " +
            "狮獅 独獨 狭狹 猎獵 猪豬 猫貓 献獻 环環 玛瑪 琐瑣 画畫 畅暢 疗療 疯瘋 瘫癱 盏盞 盐鹽 监監 盖蓋 盘盤 " +
            "睁睜 矿礦 码碼 砖磚 础礎 确確 礼禮 祸禍 离離 种種 积積 称稱 稳穩 穷窮 窃竊 竞競 笔筆 笋筍 筑築 签簽 " +
            "简簡 类類 粮糧 紧緊 纠糾 红紅 约約 级級 纪紀 纯純 纲綱 纳納 纵縱 纷紛 纸紙 纹紋 线線 练練 组組 细細 " +
            "织織 终終 绍紹 结結 绕繞 绘繪 给給 络絡 绝絕 统統 继繼 绩績 绪緒 续續 维維 绵綿 综綜 绿綠 缓緩 编編 " +
            "缘緣 缩縮 罗羅 罚罰 职職 联聯 聪聰 肃肅 肠腸 肤膚 肿腫 胜勝 胆膽 脉脈 脚腳 脱脫 脸臉 腊臘 舰艦 艺藝 " +
            "节節 芦蘆 苏蘇 苹蘋 茧繭 荐薦 荡蕩 荣榮 药藥 获獲 莱萊 营營 萧蕭 萨薩 蓝藍 虑慮 虽雖 虾蝦 蚀蝕 蚁蟻 " +
            "蛮蠻 补補 衬襯 袜襪 装裝 里裏 规規 视視 览覽 觉覺 触觸 誉譽 订訂 讨討 训訓 议議 讯訊 讲講 讳諱 访訪 " +
            "证證 评評 诈詐 诊診 译譯 诗詩 诚誠 诞誕 询詢 详詳 误誤 诸諸 谅諒 谊誼 谋謀 谎謊 谓謂 谜謎 谣謠 谦謙 " +
            "谨謹 谱譜 贝貝 负負 贡貢 财財 责責 贤賢 败敗 账賬 货貨 质質 贩販 贪貪 贫貧 购購 贯貫 贴貼 贵貴 贷貸 " +
            "费費 贺賀 资資 赋賦 赌賭 赏賞 赔賠 赖賴 赚賺 赛賽 赞贊 赠贈 赢贏 赵趙 赶趕 趋趨 跃躍 践踐 踪蹤 轨軌 " +
            "转轉 轮輪 软軟 轻輕 载載 较較 辅輔 辆輛 辈輩 辉輝 输輸 辞辭 边邊 达達 迁遷 运運 远遠 违違 连連 迟遲 " +
            "适適 选選 递遞 逻邏 遗遺 邓鄧 邮郵 邻鄰 郑鄭 酱醬 释釋 鉴鑒 针針 钟鐘 钢鋼 钥鑰 钱錢 铁鐵 铃鈴 铅鉛 " +
            "银銀 铺鋪 链鏈 销銷 锁鎖 锅鍋 错錯 锡錫 锦錦 键鍵 镇鎮 镜鏡 闪閃 闭閉 闯闖 闲閒 间間 闷悶 闹鬧 闻聞 " +
            "阅閱 阔闊 队隊 阳陽 阴陰 阵陣 阶階 际際 陆陸 陈陳 险險 随隨 隐隱 难難 雾霧 静靜 韩韓 顶頂 项項 顺順 " +
            "须須 顽頑 顾顧 顿頓 预預 领領 频頻 题題 颜顏 额額 风風 飞飛 饥飢 饭飯 饮飲 饰飾 饱飽 饿餓 馆館 驱驅 " +
            "驶駛 驻駐 驾駕 验驗 骂罵 骑騎 骗騙 鲁魯 鲜鮮 鸡雞 鸭鴨 麦麥 黄黃 齐齊 齿齒 龟龜 愿願 忆憶 态態 怀懷 " +
            "总總 恋戀 恶惡 悬懸 惊驚 惧懼 惨慘 惯慣 愤憤 庆慶 库庫 应應 废廢 庙廟 广廣 张張 弹彈 强強 录錄 彻徹 " +
            "径徑 忧憂 陕陝 岛島 岗崗 岭嶺 币幣 帅帥 师師 帐帳 带帶 帮幫 并並 几幾 庄莊 台臺 于於 钻鑽 妈媽 妇婦 " +
            "娱娛 婴嬰 宁寧 宝寶 审審 宪憲 宫宮 宽寬 宾賓 导導 寿壽 将將 尔爾 尘塵 尝嘗 层層 属屬 岂豈 异異 彦彥 " +
            "恳懇 戏戲 户戶 扑撲 扪捫 税稅 锐銳 悦悅 蜕蛻 尽盡 复復 处處 备備 声聲 脏髒 ";

    /** Further traditional forms and their simplified character (used for T→S only). */
    private static final String TRADITIONAL_ONLY =
            "乾干 幹干 髮发 麵面 裡里 颱台 檯台 爲为 隻只 鍾钟 僞伪 衆众 綫线 峯峰 羣群 説说 鋭锐 閲阅 衞卫 啓启 " +
            "牀床 鬥斗 餘余 範范 臟脏 夥伙 複复 ";

    /** Words whose characters need a traditional form other than the default one. */
    private static final String[][] S2T_PHRASES = {
            {"战斗", "戰鬥"}, {"斗争", "鬥爭"}, {"打斗", "打鬥"}, {"奋斗", "奮鬥"}, {"决斗", "決鬥"},
            {"干净", "乾淨"}, {"干燥", "乾燥"}, {"饼干", "餅乾"}, {"干杯", "乾杯"}, {"干脆", "乾脆"},
            {"干部", "幹部"}, {"干活", "幹活"}, {"能干", "能幹"}, {"干什么", "幹什麼"}, {"干嘛", "幹嘛"},
            {"头发", "頭髮"}, {"理发", "理髮"}, {"白发", "白髮"}, {"面条", "麵條"}, {"面包", "麵包"},
            {"公里", "公里"}, {"千里", "千里"}, {"万里", "萬里"}, {"皇后", "皇后"}, {"太后", "太后"},
            {"一只", "一隻"}, {"两只", "兩隻"}, {"其余", "其餘"}, {"多余", "多餘"}, {"剩余", "剩餘"},
            {"范围", "範圍"}, {"模范", "模範"}, {"规范", "規範"}, {"示范", "示範"}, {"茶几", "茶几"},
            {"钟表", "鐘錶"}, {"手表", "手錶"}, {"出发", "出發"}, {"复杂", "複雜"}, {"重复", "重複"},
    };

    /** Simplified (mainland) words and the Taiwan words for them. */
    private static final String[][] TW_PHRASES = {
            {"软件", "軟體"}, {"硬件", "硬體"}, {"互联网", "網際網路"}, {"网络", "網路"}, {"信息", "資訊"},
            {"打印", "列印"}, {"鼠标", "滑鼠"}, {"内存", "記憶體"}, {"程序", "程式"}, {"源代码", "原始碼"},
            {"代码", "程式碼"}, {"视频", "視訊"}, {"博客", "部落格"}, {"出租车", "計程車"}, {"自行车", "腳踏車"},
            {"默认", "預設"}, {"短信", "簡訊"}, {"数据库", "資料庫"}, {"数据", "資料"}, {"服务器", "伺服器"},
            {"硬盘", "硬碟"}, {"光盘", "光碟"}, {"激光", "雷射"}, {"菜单", "選單"}, {"文件夹", "資料夾"},
            {"屏幕", "螢幕"}, {"字节", "位元組"}, {"光标", "游標"}, {"界面", "介面"}, {"登录", "登入"},
            {"窗口", "視窗"}, {"搜索", "搜尋"}, {"公交车", "公車"}, {"地铁", "捷運"}, {"方便面", "泡麵"},
    };

    /** Standard traditional form → Taiwan form. */
    private static final String TW_VARIANTS = "裏裡 臺台 着著 爲為 僞偽 衆眾 峯峰 羣群 綫線 牀床 啓啟";

    /** Standard traditional form → Hong Kong form. */
    private static final String HK_VARIANTS = "臺台 說説 銳鋭 稅税 脫脱 悅悦 兌兑 閱閲 衛衞 蛻蜕 爲為 僞偽 衆眾 綫線";

    private static final Map<Character, Character> S2T = new HashMap<>();
    private static final Map<Character, Character> T2S = new HashMap<>();
    private static final Map<Character, Character> TW = pairMap(TW_VARIANTS, false);
    private static final Map<Character, Character> TW_REVERSE = pairMap(TW_VARIANTS, true);
    private static final Map<Character, Character> HK = pairMap(HK_VARIANTS, false);
    private static final Map<Character, Character> HK_REVERSE = pairMap(HK_VARIANTS, true);
    private static final Map<String, String> S2T_PHRASE_MAP = new HashMap<>();
    private static final Map<String, String> S2TWP_PHRASE_MAP = new HashMap<>();
    private static final Map<String, String> TW2SP_PHRASE_MAP = new HashMap<>();
    private static final Map<String, String> NO_PHRASES = new HashMap<>();

    static {
        for (String pair : CHAR_PAIRS.trim().split(" +")) {
            if (!S2T.containsKey(pair.charAt(0))) S2T.put(pair.charAt(0), pair.charAt(1));
            T2S.put(pair.charAt(1), pair.charAt(0));
        }
        for (String pair : TRADITIONAL_ONLY.trim().split(" +")) {
            T2S.put(pair.charAt(0), pair.charAt(1));
        }
        for (String[] phrase : S2T_PHRASES) S2T_PHRASE_MAP.put(phrase[0], phrase[1]);
        S2TWP_PHRASE_MAP.putAll(S2T_PHRASE_MAP);
        for (String[] phrase : TW_PHRASES) {
            S2TWP_PHRASE_MAP.put(phrase[0], phrase[1]);
            TW2SP_PHRASE_MAP.put(phrase[1], phrase[0]);
        }
    }

    private ChineseConverter() {
    }

    /**
     * The context argument is never used in this stub; the library uses it to reach the dictionary
     * files it ships.
     */
    public static String convert(String text, ConversionType type, Context context) {
        if (text == null || text.isEmpty() || type == null) return text;
        switch (type) {
            case S2T:
                return convert(text, S2T_PHRASE_MAP, S2T);
            case S2TW:
                return convert(text, S2T_PHRASE_MAP, S2T, TW);
            case S2TWP:
                return convert(text, S2TWP_PHRASE_MAP, S2T, TW);
            case S2HK:
                return convert(text, S2T_PHRASE_MAP, S2T, HK);
            case T2S:
                // T→S here uses no phrase table, so a traditional character always takes its
                // single T2S entry, while OpenCC's t2s also consults its TSPhrases dictionary
                // before converting single characters.
                return convert(text, NO_PHRASES, T2S);
            case T2TW:
                return convert(text, NO_PHRASES, TW);
            case T2HK:
                return convert(text, NO_PHRASES, HK);
            case TW2S:
                return convert(text, NO_PHRASES, TW_REVERSE, T2S);
            case TW2SP:
                return convert(text, TW2SP_PHRASE_MAP, TW_REVERSE, T2S);
            case HK2S:
                return convert(text, NO_PHRASES, HK_REVERSE, T2S);
            default:
                return text;
        }
    }

    /**
     * Walks the text once: where a phrase starts (longest match first) its replacement is written
     * as is; any other character goes through each character map in turn.
     */
    @SafeVarargs
    private static String convert(String text, Map<String, String> phrases,
                                  Map<Character, Character>... charMaps) {
        int longestPhrase = 0;
        for (String phrase : phrases.keySet()) longestPhrase = Math.max(longestPhrase, phrase.length());
        StringBuilder out = new StringBuilder(text.length());
        int i = 0;
        outer:
        while (i < text.length()) {
            for (int length = Math.min(longestPhrase, text.length() - i); length >= 2; length--) {
                String replacement = phrases.get(text.substring(i, i + length));
                if (replacement != null) {
                    // A phrase replacement bypasses the character maps, so in S2TW and S2HK its
                    // output is never turned into Taiwan or Hong Kong variants; OpenCC runs its
                    // variant dictionary over the whole phrase-converted text.
                    out.append(replacement);
                    i += length;
                    continue outer;
                }
            }
            char c = text.charAt(i++);
            for (Map<Character, Character> map : charMaps) {
                Character mapped = map.get(c);
                if (mapped != null) c = mapped;
            }
            out.append(c);
        }
        return out.toString();
    }

    private static Map<Character, Character> pairMap(String pairs, boolean reverse) {
        Map<Character, Character> map = new HashMap<>();
        for (String pair : pairs.trim().split(" +")) {
            if (reverse) {
                map.put(pair.charAt(1), pair.charAt(0));
            } else {
                map.put(pair.charAt(0), pair.charAt(1));
            }
        }
        return map;
    }
}
