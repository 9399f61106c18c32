// Stands in for kotlin.ranges' closed float range under an R8 name: it is RangesKt.rangeTo(start, end).
package Y3

class a_2(start: Float, endInclusive: Float) : ClosedFloatingPointRange<Float> by start.rangeTo(endInclusive)
