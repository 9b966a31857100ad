package com.renlemex.starock.api.bedrock;

import com.renlemex.starock.api.block.BlockData;

/**
 * Implemented by a block that is exported as a Bedrock custom block.
 */
public interface BedrockBlock {

    BlockData.Builder blockData();
}
