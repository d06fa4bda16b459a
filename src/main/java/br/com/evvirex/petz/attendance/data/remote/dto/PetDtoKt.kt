/*
 * Maps a nullable PetDto onto the domain Pet; JvmName fixes the class name Java callers see.
 */
@file:JvmName("PetDtoKt")

package br.com.evvirex.petz.attendance.data.remote.dto

import br.com.evvirex.petz.attendance.domain.model.Pet

/**
 * A null receiver gives a Pet whose six mapped fields are null; species, owner and age are
 * dropped.
 */
fun PetDto?.toPet() = Pet (
    id = this?.codPetCadPetzOnline,
    idOffline = this?.codPetCadPetzOffline,
    breedName = this?.breed,
    breedId= this?.breedCode,
    name = this?.animalName,
    gender = this?.gender
)
