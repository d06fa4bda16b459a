/*
 * Holds one page of schedule history with its page number and item and page totals, each null when
 * its key is missing.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import com.google.gson.annotations.SerializedName

data class LoadHistoryPageDto(
    @SerializedName("historico")
    val history: List<ScheduleDto>? = null,
    @SerializedName("pagina")
    val page: Int? = null,
    @SerializedName("total_itens")
    val totalItems: Int? = null,
    @SerializedName("total_paginas")
    val totalPages: Int? = null
)
