package t1

import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * The extra transform of the image detail when screen is 1: the image cropped to fill the view.
 */
class y_2 : CenterCrop()
