package com.google.api.services.walletobjects.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Stand-in for Google Wallet's generic private pass, which the served walletobjects models do not
 * carry (it came with the private-pass Google Pay SDK, not to be had here). It only holds the pass
 * the app builds, as the other models do, so the pass can still be put into a signed JWT.
 */
public final class GenericPrivatePass extends GenericJson {
    @Key private String id;
    @Key private String type;
    @Key private String hexBackgroundColor;
    @Key private Image headerLogo;
    @Key private Image heroImage;
    @Key private LocalizedString title;
    @Key private LocalizedString titleLabel;
    @Key private LocalizedString header;
    @Key private LinksModuleData linksModuleData;
    @Key private GroupingInfo groupingInfo;
    @Key private List<TextModuleData> textModulesData;

    public GenericPrivatePass setId(String id) { this.id = id; return this; }
    public GenericPrivatePass setType(String type) { this.type = type; return this; }
    public GenericPrivatePass setHexBackgroundColor(String color) { this.hexBackgroundColor = color; return this; }
    public GenericPrivatePass setHeaderLogo(Image image) { this.headerLogo = image; return this; }
    public GenericPrivatePass setHeroImage(Image image) { this.heroImage = image; return this; }
    public GenericPrivatePass setTitle(LocalizedString title) { this.title = title; return this; }
    public GenericPrivatePass setTitleLabel(LocalizedString label) { this.titleLabel = label; return this; }
    public GenericPrivatePass setHeader(LocalizedString header) { this.header = header; return this; }
    public GenericPrivatePass setLinksModuleData(LinksModuleData links) { this.linksModuleData = links; return this; }
    public GenericPrivatePass setGroupingInfo(GroupingInfo info) { this.groupingInfo = info; return this; }
    public GenericPrivatePass setTextModulesData(List<TextModuleData> modules) { this.textModulesData = modules; return this; }
}
