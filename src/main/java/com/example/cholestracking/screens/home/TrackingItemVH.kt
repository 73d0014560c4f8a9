/*
 * View holder that renders one tracking record: the date, four cholesterol values colored by their
 * status, and a status image. The click listener is attached once at construction and reports
 * whichever entity was bound last. As a result, rebinding during recycling changes what a click
 * delivers.
 */
package com.example.cholestracking.screens.home

import androidx.core.content.ContextCompat
import com.example.cholestracking.base.BaseViewHolder
import com.example.cholestracking.data.models.entity.TrackingEntity
import com.example.cholestracking.databinding.ItemCholesBinding
import com.example.cholestracking.utils.DateTimeUtils

class TrackingItemVH(
    private val itemVB: ItemCholesBinding, itemSelectListener: ((item: TrackingEntity) -> Any)?
) : BaseViewHolder<TrackingEntity>(itemVB) {
    /**
     * This is set in displayData, and a click before the first bind would throw because the
     * property is still uninitialized.
     */
    private lateinit var entity: TrackingEntity

    init {
        itemView.setOnClickListener {
            itemSelectListener?.invoke(entity)
        }
    }

    override fun displayData(entity: TrackingEntity) {
        this.entity = entity
        itemVB.apply {
            // createDate is held in milliseconds and formatted by DateTimeUtils.
            textDate.text = DateTimeUtils.getDateFromMillis(entity.createDate)
            textGeneral.text = entity.general.toString()
            textHDL.text = entity.hdl.toString()
            textLDL.text = entity.ldl.toString()
            textTri.text = entity.tri.toString()
            // The second element of each status value is a color resource id, resolved against the
            // item's context.
            textGeneral.setTextColor(
                ContextCompat.getColor(
                    itemView.context, entity.generalStatus.second
                )
            )
            textHDL.setTextColor(
                ContextCompat.getColor(
                    itemView.context, entity.hdlStatus.second
                )
            )
            textLDL.setTextColor(
                ContextCompat.getColor(
                    itemView.context, entity.ldlStatus.second
                )
            )
            textTri.setTextColor(
                ContextCompat.getColor(
                    itemView.context, entity.triStatus.second
                )
            )
            // The third element of status is a drawable resource id.
            imageStatus.setImageResource(entity.status.third)
        }
    }
}
