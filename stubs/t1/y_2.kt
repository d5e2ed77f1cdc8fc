// Stand-in for the obfuscated Glide transformation t1.y_2 of the image detail (screen 1): a centre crop.
package t1

import com.bumptech.glide.load.resource.bitmap.CenterCrop

class y_2 : CenterCrop()
