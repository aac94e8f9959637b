/*
 * Turns the four PieTime values of a sleep-time response into pie chart slices. Each getter reads
 * one PieTime, adds its two parts into a total and returns two PieEntry percentages of that total.
 * The sleep slice always comes first and is colored colorDB4D4D, and the wakeup or dream slice
 * comes second and is colored color06BEB4. The lists are built again on every read and are not
 * cached.
 */
package com.alratia.softmask.data.response

import com.alratia.softmask.R
import app.common.getColor
import app.chart.model.PieEntry

data class PieSleepTime(
    val age: String,
    val yourSleepTimePie: PieTime,
    val peersSleepTimePie: PieTime,
    val yourSleepDreamTimePie: PieTime,
    val peersSleepDreamTimePie: PieTime
) {
    /**
     * Builds the peers' sleep-versus-wakeup split from peersSleepTimePie.
     */
    val sameData: List<PieEntry>
        get() {
            with(peersSleepTimePie){
                val total= wakeup + sleep
                return listOf(
                    PieEntry(sleep / total * 100f, getColor(R.color.colorDB4D4D)),
                    PieEntry(wakeup / total * 100f, getColor(R.color.color06BEB4))
                )
            }
        }

    /**
     * Builds your own sleep-versus-wakeup split the same way as sameData, but from
     * yourSleepTimePie.
     */
    val yoursData: List<PieEntry>
        get() {
            with(yourSleepTimePie){
                val total= wakeup + sleep
                return listOf(
                    PieEntry(sleep / total * 100f, getColor(R.color.colorDB4D4D)),
                    PieEntry(wakeup / total * 100f, getColor(R.color.color06BEB4))
                )
            }
        }
    /**
     * Builds the split against dream time instead of wakeup time, using the peers' dream pie.
     */
    val dreamSameData: List<PieEntry>
        get() {
            with(peersSleepDreamTimePie){
                val total= dream + sleep
                return listOf(
                    PieEntry(sleep / total * 100f, getColor(R.color.colorDB4D4D)),
                    PieEntry(dream / total * 100f, getColor(R.color.color06BEB4))
                )
            }
        }

    /**
     * Builds your own dream split the same way as dreamSameData, but from yourSleepDreamTimePie.
     */
    val dreamYoursData: List<PieEntry>
        get() {
            with(yourSleepDreamTimePie){
                val total= dream + sleep
                return listOf(
                    PieEntry(sleep / total * 100f, getColor(R.color.colorDB4D4D)),
                    PieEntry(dream / total * 100f, getColor(R.color.color06BEB4))
                )
            }
        }

}
