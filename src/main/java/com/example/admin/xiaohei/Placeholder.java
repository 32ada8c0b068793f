package com.example.admin.xiaohei;

/**
 * Declares no members and cannot be subclassed.
 */
public final class Placeholder {}
