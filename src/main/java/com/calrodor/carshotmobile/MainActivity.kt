package com.calrodor.carshotmobile

import android.app.Activity
import android.os.Bundle

class MainActivity : Activity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    // The manifest opens this in the splash theme; the app's own theme replaces it once started.
    setTheme(R.style.AppTheme)
    super.onCreate(savedInstanceState)
  }
}
