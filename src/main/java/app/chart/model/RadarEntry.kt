/*
 * Holds one radar chart item: a description text and its float value.
 */
package app.chart.model

data class RadarEntry(val desc: String,val value: Float)
