/*
 * Launches MainActivity under Robolectric and checks that it reaches the resumed state in the app
 * theme, and that its title, package name, version and development server address and port match
 * the build configuration and resources.
 */
package com.calrodor.carshotmobile

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  @Test
  fun appLaunchesInItsThemeWithItsResources() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    assertTrue(activity.isResumed)
    assertEquals(activity.getString(R.string.app_name), activity.title)
    // themeResId holds the id last passed to setTheme, so this checks the call MainActivity makes
    // in onCreate.
    assertEquals(R.style.AppTheme, activity.themeResId)
    assertEquals(BuildConfig.APPLICATION_ID, activity.packageName)
    val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
    assertEquals(BuildConfig.VERSION_NAME, info.versionName)
    assertEquals(BuildConfig.VERSION_CODE.toLong(), info.longVersionCode)
    assertEquals("localhost", activity.getString(R.string.react_native_dev_server_ip))
    assertEquals(8081, activity.resources.getInteger(R.integer.react_native_dev_server_port))
  }
}
