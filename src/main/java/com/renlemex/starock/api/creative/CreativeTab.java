package com.renlemex.starock.api.creative;

/**
 * @param creativeCategory creative inventory tab
 * @param creativeGroup    creative inventory group
 */
public record CreativeTab(CreativeCategory creativeCategory, CreativeGroup creativeGroup) {}
