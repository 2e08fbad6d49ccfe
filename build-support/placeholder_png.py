#!/usr/bin/env python3
"""Writes a placeholder PNG: one solid shape (circle or square) of one colour on a transparent
background. Used once to make the app's missing art; the PNGs are committed.
Usage: placeholder_png.py OUT.png SIZE RRGGBB [circle|square]"""
import struct
import sys
import zlib


def png(path, size, rgb, shape):
    r, g, b = (int(rgb[i:i + 2], 16) for i in (0, 2, 4))
    rows = []
    c = (size - 1) / 2.0
    for y in range(size):
        row = bytearray([0])
        for x in range(size):
            inside = shape == 'square' or (x - c) ** 2 + (y - c) ** 2 <= (size / 2.0) ** 2
            row += bytes([r, g, b, 255 if inside else 0])
        rows.append(bytes(row))

    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)

    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0))
    data += chunk(b'IDAT', zlib.compress(b''.join(rows))) + chunk(b'IEND', b'')
    open(path, 'wb').write(data)


if __name__ == '__main__':
    png(sys.argv[1], int(sys.argv[2]), sys.argv[3], sys.argv[4] if len(sys.argv) > 4 else 'circle')
