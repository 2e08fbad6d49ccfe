package app.util

/** 转成 JS 数组字符串，形如 ['a','b',] */
fun Array<String>.toJsArrayString(): String = "[" + this.joinToString("") { "'$it'," } + "]"
