package app.chart

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptionsConstructor

/** 构造 AAOptions（将 AAChartModel 转成 AAOptions 配置） */
fun AAChartModel.toAAOptions(): AAOptions = AAOptionsConstructor.configureChartOptionsAndStyle(this)
