package kr.co.prinovo.manager.api.model

/**
 * A point given by latitude and longitude.
 */
data class Location(val lat: Double, val lon: Double)
