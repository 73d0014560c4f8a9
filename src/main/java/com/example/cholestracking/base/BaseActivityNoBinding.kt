package com.example.cholestracking.base

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of a screen that sets its own content view.
 */
abstract class BaseActivityNoBinding : AppCompatActivity()
