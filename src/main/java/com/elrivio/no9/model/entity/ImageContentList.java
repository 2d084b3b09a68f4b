/*
 * Wraps a list of ImageContent entries in the content field.
 */
package com.elrivio.no9.model.entity;

import java.util.List;

public class ImageContentList {
    public List<ImageContent> content;
}
