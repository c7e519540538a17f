#!/usr/bin/env python3
"""Mends what Debian's aapt (v1) rejects in the AARs' resources; collects every @+id into one ids.xml."""
import os, re, shutil, sys

root, ids_out = sys.argv[1], sys.argv[2]
ids = set()
for lib in os.listdir(root):
    for d in os.listdir(os.path.join(root, lib)):
        m = re.search(r'-v(\d+)(-|$)', d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(root, lib, d))
for dirpath, _, files in os.walk(root):
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(dirpath, f)
        s = open(p, encoding='utf-8').read()
        o = s
        ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', s))
        if os.path.basename(dirpath).startswith('values'):
            s = re.sub(r'<dimen name="([^"]+)">([0-9.]+)%</dimen>',
                       r'<item type="dimen" format="fraction" name="\1">\2%</item>', s)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
            s = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', s)
        if s != o:
            open(p, 'w', encoding='utf-8').write(s)
os.makedirs(os.path.dirname(ids_out), exist_ok=True)
with open(ids_out, 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for i in sorted(ids):
        f.write(f'  <item type="id" name="{i}"/>\n')
    f.write('</resources>\n')
