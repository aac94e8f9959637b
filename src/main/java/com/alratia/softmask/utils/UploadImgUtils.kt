package com.alratia.softmask.utils

/**
 * The picture upload helper under the name the profile screen uses.
 */
typealias UploadImgUtils = app.common.UploadHelper
