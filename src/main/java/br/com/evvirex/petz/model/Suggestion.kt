package br.com.evvirex.petz.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A search suggestion: a top or auto-complete search term, or a saved history entry.
 */
@Entity(tableName = "history")
data class Suggestion(
    @PrimaryKey
    val suggestion: String,
    val query: String
)
