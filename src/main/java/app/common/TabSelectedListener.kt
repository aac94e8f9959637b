/*
 * Callback with one method, invoked with the newly selected tab by the onTabSelected binding
 * adapter.
 */
package app.common

import com.google.android.material.tabs.TabLayout

interface TabSelectedListener {
    fun onTabSelected(tab: TabLayout.Tab)
}
