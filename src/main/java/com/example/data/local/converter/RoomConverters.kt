/*
 * Converts string lists to and from JSON array text so Room can keep them in one column. The
 * companion helper decodes the same way for code that has no converter instance.
 */
package com.example.data.local.converter

import androidx.room.TypeConverter
import org.json.JSONArray

/**
 * Room type converters for JSON storage of string lists.
 */
class RoomConverters {

    @TypeConverter
    fun fromStringList(list: List<String>?): String {
        // Null and empty lists are both stored as "[]", so a null list reads back as an empty
        // list, never as null.
        if (list.isNullOrEmpty()) return "[]"
        val array = JSONArray()
        list.forEach { array.put(it) }
        return array.toString()
    }

    @TypeConverter
    fun toStringList(json: String?): List<String> {
        if (json.isNullOrBlank()) return emptyList()
        // Any parse failure gives an empty list instead of throwing, so one malformed column reads
        // as having no entries.
        return try {
            val array = JSONArray(json)
            (0 until array.length()).map { array.getString(it) }
        } catch (e: Exception) {
            emptyList()
        }
    }

    companion object {
        /**
         * Deserialize a JSON string to a list of strings (static helper).
         */
        fun fromJsonList(json: String?): List<String> {
            if (json.isNullOrBlank()) return emptyList()
            return try {
                val array = JSONArray(json)
                (0 until array.length()).map { array.getString(it) }
            } catch (e: Exception) {
                emptyList()
            }
        }
    }
}
