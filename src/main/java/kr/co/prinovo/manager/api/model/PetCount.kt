/*
 * Gson-mapped counts of cats, dogs and other animals, made Serializable for Java serialization.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PetCount(
        @SerializedName("cat_count") val catCount: Int,
        @SerializedName("dog_count") val dogCount: Int,
        @SerializedName("etc_animal_count") val etcAnimalCount: Int
) : Serializable
