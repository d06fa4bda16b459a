/*
 * Response type that adds no fields of its own.
 */
package br.com.evvirex.petz.attendance.data.remote.responses

/**
 * Parses only the fields ScheduleResponse itself declares.
 */
class DeleteScheduleResponse : ScheduleResponse()
