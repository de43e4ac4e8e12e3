package model

typealias SoundData = settings.SoundData
