/*
 * Models one tag pinned on an image: x and y hold its relative position, and position names the
 * side its label sits on; both are exposed through the ImageTag properties. content_type decides
 * the tag's kind and is set by one of the bind methods, which copy an id and display text from a
 * brand, user, product or custom label. The get methods go the other way, building a fresh model
 * object from content_id and text, and getData picks one of them by content_type.
 */
package com.zalnolix.android.data

import com.zalnolix.android.widget.tagview.DIRECTION
import com.zalnolix.android.widget.tagview.ImageTag

import java.io.Serializable

data class StoryImageTag(
  var x: Float,
  var y: Float,
  var position: String
) : Serializable, ImageTag {
  var id: String = ""
  var auth_required = false
  var content_type: String = ""
  var content_id: String = ""
  var text: String = ""
  var jump_target: String = ""
  val created_at: String = ""
  val updated_at: String = ""

  var is_goods = false
  var product_id:Int = 0
  private var b2c_product = false
  // 商品tag 数量
  var productTagCount: Int = 0

  private val image_key: String = ""

  private var imageKeyValue: String = ""

  // 未设置时回退到 image_key
  var imageKey: String
    get() = imageKeyValue.ifEmpty { image_key }
    set(value) {
      imageKeyValue = value
    }
  var extraData: Any? = null

  /**
   * Delegates to x, so the constructor value and percentX are the same field.
   */
  override var percentX: Float
    get() {
      return x
    }
    set(value) {
      x = value
    }
  override var percentY: Float
    get() {
      return y
    }
    set(value) {
      y = value
    }

  override val tagName: String get() {
    // Only the four known content types show text; any other value, including the empty default,
    // gives an empty name.
    when (content_type) {
      USER_TAG -> {
        return text
      }
      BRAND_TAG -> {
        return text
      }
      PRODUCT_TAG -> {
        return text
      }
      CUSTOM_TAG -> {
        return text
      }
    }
    return ""
  }

  override val viewType: String get() {
    // Custom tags and an unset content_type share the brand view type.
    return when (content_type) {
      PRODUCT_TAG -> PRODUCT_TAG
      USER_TAG -> USER_TAG
      else -> BRAND_TAG
    }
  }

  override var direction: DIRECTION
    get() = if (position == DIRECTION.LEFT.value) {
      DIRECTION.LEFT
    } else if (position == DIRECTION.TOP.value) {
      DIRECTION.TOP
    } else if (position == DIRECTION.BOTTOM.value) {
      DIRECTION.BOTTOM
    } else {
      DIRECTION.RIGHT
    }
    set(direction) {
      position = direction.value
    }

  fun bindBrand(brand: Brand) {
    content_id = brand.id
    content_type = BRAND_TAG
    text = brand.en
  }

  fun bindUser(user: UserBean) {
    content_id = user.id.toString()
    content_type = USER_TAG
    text = user.nickname
  }

  fun bindProduct(product: Product) {
    content_id = product.id.toString()
    content_type = PRODUCT_TAG
    extraData = product.b2c_product
    b2c_product = product.b2c_product
    text = product.brand ?: ""
  }

  fun bindCustomLabel(customLabelData: CustomLabelData) {
    content_id = customLabelData.name.toString()
    content_type = CUSTOM_TAG
    text = customLabelData.name
    jump_target = customLabelData.jump_target
    auth_required = customLabelData.auth_required
  }

  override fun getData(): Any? {
    // Custom tags have no case here and return null; getCustomLabel builds them instead.
    when (content_type) {
      USER_TAG -> {
        return getUserBean()
      }
      BRAND_TAG -> {
        return getBrand()
      }
      PRODUCT_TAG -> {
        return getProductBean()
      }
    }
    return null
  }

  fun getBrand(): Brand {
    val result = Brand()
    result.id = content_id
    result.en = text
    return result
  }

  fun getUserBean(): UserBean {
    val result = UserBean()
    // toInt throws NumberFormatException when content_id is not an integer, such as the empty
    // default.
    result.id = content_id.toInt()
    result.nickname = text
    return result
  }

  fun getProductBean(): Product {
    val result = Product()
    result.id = content_id.toInt()
    result.title = text
    result.b2c_product = b2c_product
    return result
  }

  fun getCustomLabel(): CustomLabelData {
    val result = CustomLabelData()
    result.name = text
    result.auth_required = auth_required
    result.jump_target = jump_target

    return result
  }

  override val uniqueId: String
    get() {
      // For example, content_type "User" and content_id "42" give "User-42", so two tags bound to
      // the same user get the same id.
      return "$content_type-$content_id"
    }

  companion object {
    const val PRODUCT_TAG = "Product"
    const val BRAND_TAG = "Brand"
    const val USER_TAG = "User"
    const val CUSTOM_TAG = "CustomTag"
  }
}
