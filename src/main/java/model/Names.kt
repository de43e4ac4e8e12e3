package model

/** A stored session and label, as the background flows name them. */
typealias Session = dao.SessionEntity

typealias Label = dao.LabelEntity

/** A notification sound, as the sound picker names it. */
typealias Sound = settings.SoundData
