/*
 * Diff callback for TrackingEntity lists, with all comparison logic inherited from
 * BaseDiffCallBack.
 */
package com.example.cholestracking.screens.home

import com.example.cholestracking.base.BaseDiffCallBack
import com.example.cholestracking.data.models.entity.TrackingEntity

class TrackingItemDC : BaseDiffCallBack<TrackingEntity>()
